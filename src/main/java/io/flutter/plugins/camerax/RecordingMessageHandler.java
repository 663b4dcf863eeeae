/*
 * Sends a channel message and its reply, with the stored PigeonApiRecording, to one of four static
 * companion helpers chosen by kind.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class RecordingMessageHandler implements ne.b_2 {
  /**
   * 0, 1 and 2 map to c, b and d. Every other value, negatives included, uses a.
   */
  public final int kind;
  public final PigeonApiRecording recording;

  public RecordingMessageHandler(PigeonApiRecording _recording, int kind) {
    this.kind = kind;
    this.recording = _recording;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiRecording.Companion.c(recording, message, reply);
        return;
      case 1:
        PigeonApiRecording.Companion.b(recording, message, reply);
        return;
      case 2:
        PigeonApiRecording.Companion.d(recording, message, reply);
        return;
      default:
        PigeonApiRecording.Companion.a(recording, message, reply);
    }
  }
}
