/*
 * Forwards each incoming message and reply object to one of two static methods on
 * PigeonApiCameraInfo.Companion, together with the stored api, as chosen by the operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraInfoMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiCameraInfo cameraInfoApi;

  public CameraInfoMessageHandler(PigeonApiCameraInfo cameraInfoApi, int operation) {
    this.operation = operation;

    this.cameraInfoApi = cameraInfoApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Only 0 selects a; every other value, such as 1 or -2, selects b.
    switch (this.operation) {
      case 0:
        PigeonApiCameraInfo.Companion.a(this.cameraInfoApi, message, reply);
        break;

      default:
        PigeonApiCameraInfo.Companion.b(this.cameraInfoApi, message, reply);
        break;
    }
  }
}
