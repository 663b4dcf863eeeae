/*
 * Routes each incoming message and its reply object, together with the stored host api, to one of
 * two static methods of GeneratedCameraXLibrary.Camera2CameraControlHostApi chosen by the
 * operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class Camera2CameraControlHostMessageHandler implements ne.b_2 {
  /**
   * Set once in the constructor. It decides which static method handles every message this
   * instance receives.
   */
  public final int operation;

  public final GeneratedCameraXLibrary.Camera2CameraControlHostApi api;

  public Camera2CameraControlHostMessageHandler(
      GeneratedCameraXLibrary.Camera2CameraControlHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Code 0 selects a; every other value, not just 1, selects b, so an unexpected code is never
    // rejected here.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.Camera2CameraControlHostApi.a(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.Camera2CameraControlHostApi.b(this.api, message, reply);
        break;
    }
  }
}
