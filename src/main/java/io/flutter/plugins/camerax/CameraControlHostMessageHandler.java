/*
 * Routes each incoming message and reply object, with the stored host api, to one of five static
 * methods of GeneratedCameraXLibrary.CameraControlHostApi. The choice depends on the immutable
 * operation code, so one class can back several message handlers.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraControlHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.CameraControlHostApi api;

  public CameraControlHostMessageHandler(GeneratedCameraXLibrary.CameraControlHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Codes 0 to 3 map to e, a, c and b. Any other value, for instance 4 or 12, lands on d; the
    // default branch is the fifth target as well as the catch-all.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.CameraControlHostApi.e(this.api, message, reply);
        break;

      case 1:
        GeneratedCameraXLibrary.CameraControlHostApi.a(this.api, message, reply);
        break;

      case 2:
        GeneratedCameraXLibrary.CameraControlHostApi.c(this.api, message, reply);
        break;

      case 3:
        GeneratedCameraXLibrary.CameraControlHostApi.b(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.CameraControlHostApi.d(this.api, message, reply);
        break;
    }
  }
}
