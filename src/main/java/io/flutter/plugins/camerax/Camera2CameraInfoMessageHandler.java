/*
 * Dispatches each incoming message and reply object to one of three static methods on
 * PigeonApiCamera2CameraInfo.Companion, passing the stored api along. The operation code fixed at
 * construction chooses the method.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class Camera2CameraInfoMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiCamera2CameraInfo cameraInfoApi;

  public Camera2CameraInfoMessageHandler(PigeonApiCamera2CameraInfo cameraInfoApi, int operation) {
    this.operation = operation;

    this.cameraInfoApi = cameraInfoApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0 selects c and 1 selects b. Everything else, such as 2 or -1, selects a, so adding a case
    // must keep the default meaning in mind.
    switch (this.operation) {
      case 0:
        PigeonApiCamera2CameraInfo.Companion.c(this.cameraInfoApi, message, reply);
        break;

      case 1:
        PigeonApiCamera2CameraInfo.Companion.b(this.cameraInfoApi, message, reply);
        break;

      default:
        PigeonApiCamera2CameraInfo.Companion.a(this.cameraInfoApi, message, reply);
        break;
    }
  }
}
