/*
 * Forwards each incoming message and reply object, with the stored api, to one of two static
 * methods on PigeonApiCaptureRequestOptions.Companion chosen by the operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CaptureRequestOptionsMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiCaptureRequestOptions optionsApi;

  public CaptureRequestOptionsMessageHandler(
      PigeonApiCaptureRequestOptions optionsApi, int operation) {
    this.operation = operation;
    this.optionsApi = optionsApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Only 0 calls b; any other value, for example 1 or -1, calls a.
    switch (this.operation) {
      case 0:
        PigeonApiCaptureRequestOptions.Companion.b(this.optionsApi, message, reply);
        break;

      default:
        PigeonApiCaptureRequestOptions.Companion.a(this.optionsApi, message, reply);
        break;
    }
  }
}
