/*
 * Dispatches each incoming message and reply object, along with the stored api, to one of four
 * static methods on PigeonApiCameraSelector.Companion. The method is chosen by the operation code
 * fixed at construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraSelectorMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiCameraSelector selectorApi;

  public CameraSelectorMessageHandler(PigeonApiCameraSelector selectorApi, int operation) {
    this.operation = operation;

    this.selectorApi = selectorApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0, 1 and 2 select d, c and a. Any other code, such as 3 or 8, selects b, so the default
    // branch is the fourth operation and the catch-all.
    switch (this.operation) {
      case 0:
        PigeonApiCameraSelector.Companion.d(this.selectorApi, message, reply);
        break;

      case 1:
        PigeonApiCameraSelector.Companion.c(this.selectorApi, message, reply);
        break;

      case 2:
        PigeonApiCameraSelector.Companion.a(this.selectorApi, message, reply);
        break;

      default:
        PigeonApiCameraSelector.Companion.b(this.selectorApi, message, reply);
        break;
    }
  }
}
