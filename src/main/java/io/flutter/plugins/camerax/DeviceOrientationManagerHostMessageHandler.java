/*
 * Routes each incoming message and reply object, with the stored host api, to one of four static
 * methods of GeneratedCameraXLibrary.DeviceOrientationManagerHostApi. The operation code set in
 * the constructor decides which method handles every message this instance receives.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class DeviceOrientationManagerHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.DeviceOrientationManagerHostApi api;

  public DeviceOrientationManagerHostMessageHandler(
      GeneratedCameraXLibrary.DeviceOrientationManagerHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Codes 0, 1 and 2 go to c, d and a. Every other value, such as 3 or 20, goes to b, so an
    // out-of-range code is handled as the fourth operation rather than refused.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.DeviceOrientationManagerHostApi.c(this.api, message, reply);
        break;

      case 1:
        GeneratedCameraXLibrary.DeviceOrientationManagerHostApi.d(this.api, message, reply);
        break;

      case 2:
        GeneratedCameraXLibrary.DeviceOrientationManagerHostApi.a(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.DeviceOrientationManagerHostApi.b(this.api, message, reply);
        break;
    }
  }
}
