/*
 * Sends a channel message and its reply, with the stored PigeonApiRecorder, to one of five static
 * companion helpers picked by the kind given at construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class RecorderMessageHandler implements ne.b_2 {
  /**
   * 0 to 3 map to helpers d, b, a and c in that order. Any other value uses e.
   */
  public final int kind;
  public final PigeonApiRecorder recorder;

  public RecorderMessageHandler(PigeonApiRecorder _recorder, int kind) {
    this.kind = kind;
    this.recorder = _recorder;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiRecorder.Companion.d(recorder, message, reply);
        return;
      case 1:
        PigeonApiRecorder.Companion.b(recorder, message, reply);
        return;
      case 2:
        PigeonApiRecorder.Companion.a(recorder, message, reply);
        return;
      case 3:
        PigeonApiRecorder.Companion.c(recorder, message, reply);
        return;
      default:
        PigeonApiRecorder.Companion.e(recorder, message, reply);
    }
  }
}
