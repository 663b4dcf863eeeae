/*
 * Forwards each incoming message and reply object, with the stored api, to one of four static
 * methods on PigeonApiImageCapture.Companion, picked by the operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ImageCaptureMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiImageCapture captureApi;

  public ImageCaptureMessageHandler(PigeonApiImageCapture captureApi, int operation) {
    this.operation = operation;

    this.captureApi = captureApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0, 1 and 2 select d, c and b. Any other code, such as 3 or -1, selects a.
    switch (this.operation) {
      case 0:
        PigeonApiImageCapture.Companion.d(this.captureApi, message, reply);
        break;

      case 1:
        PigeonApiImageCapture.Companion.c(this.captureApi, message, reply);
        break;

      case 2:
        PigeonApiImageCapture.Companion.b(this.captureApi, message, reply);
        break;

      default:
        PigeonApiImageCapture.Companion.a(this.captureApi, message, reply);
        break;
    }
  }
}
