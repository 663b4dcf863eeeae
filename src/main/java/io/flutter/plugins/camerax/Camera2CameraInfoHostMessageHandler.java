/*
 * Forwards each incoming message, its reply object and the stored host api to one of four static
 * methods of GeneratedCameraXLibrary.Camera2CameraInfoHostApi. Which method runs depends on the
 * operation code given at construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class Camera2CameraInfoHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.Camera2CameraInfoHostApi api;

  public Camera2CameraInfoHostMessageHandler(
      GeneratedCameraXLibrary.Camera2CameraInfoHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Codes 0, 1 and 2 map to c, d and a. Any other value, for example 3 or 9, reaches b, so the
    // default branch covers the fourth target and every out-of-range code.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.Camera2CameraInfoHostApi.c(this.api, message, reply);
        break;

      case 1:
        GeneratedCameraXLibrary.Camera2CameraInfoHostApi.d(this.api, message, reply);
        break;

      case 2:
        GeneratedCameraXLibrary.Camera2CameraInfoHostApi.a(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.Camera2CameraInfoHostApi.b(this.api, message, reply);
        break;
    }
  }
}
