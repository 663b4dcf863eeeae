/*
 * Forwards each incoming message and reply object to one of five static methods on
 * PigeonApiCameraControl.Companion, passing the stored api. The method is chosen by the operation
 * code fixed in the constructor.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraControlMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiCameraControl controlApi;

  public CameraControlMessageHandler(PigeonApiCameraControl controlApi, int operation) {
    this.operation = operation;

    this.controlApi = controlApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0, 1, 2 and 3 select b, a, d and f. Every other code, such as 4 or -3, selects h, so no
    // value is rejected at this point.
    switch (this.operation) {
      case 0:
        PigeonApiCameraControl.Companion.b(this.controlApi, message, reply);
        break;

      case 1:
        PigeonApiCameraControl.Companion.a(this.controlApi, message, reply);
        break;

      case 2:
        PigeonApiCameraControl.Companion.d(this.controlApi, message, reply);
        break;

      case 3:
        PigeonApiCameraControl.Companion.f(this.controlApi, message, reply);
        break;

      default:
        PigeonApiCameraControl.Companion.h(this.controlApi, message, reply);
        break;
    }
  }
}
