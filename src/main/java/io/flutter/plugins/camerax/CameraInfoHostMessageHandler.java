/*
 * Routes each incoming message and reply object, with the stored host api, to one of four static
 * methods of GeneratedCameraXLibrary.CameraInfoHostApi, picked by the operation code set at
 * construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraInfoHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.CameraInfoHostApi api;

  public CameraInfoHostMessageHandler(GeneratedCameraXLibrary.CameraInfoHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0, 1 and 2 map to a, c and d. Any other code, such as 3 or 50, falls to b, so the default
    // doubles as the fourth operation.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.CameraInfoHostApi.a(this.api, message, reply);
        break;

      case 1:
        GeneratedCameraXLibrary.CameraInfoHostApi.c(this.api, message, reply);
        break;

      case 2:
        GeneratedCameraXLibrary.CameraInfoHostApi.d(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.CameraInfoHostApi.b(this.api, message, reply);
        break;
    }
  }
}
