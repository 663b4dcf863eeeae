/*
 * Forwards a channel message and its reply, with the stored PigeonApiVideoCapture, to one of three
 * static companion helpers chosen by the kind fixed at construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class VideoCaptureApiMessageHandler implements ne.b_2 {
  /**
   * 0 selects b and 1 selects c. Any other value selects a.
   */
  public final int kind;
  public final PigeonApiVideoCapture capture;

  public VideoCaptureApiMessageHandler(PigeonApiVideoCapture _capture, int kind) {
    this.kind = kind;
    this.capture = _capture;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiVideoCapture.Companion.b(capture, message, reply);
        return;
      case 1:
        PigeonApiVideoCapture.Companion.c(capture, message, reply);
        return;
      default:
        PigeonApiVideoCapture.Companion.a(capture, message, reply);
    }
  }
}
