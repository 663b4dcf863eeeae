/*
 * Passes each incoming message, its reply object and the stored host api to one of two static
 * methods of GeneratedCameraXLibrary.CameraHostApi, chosen by the operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.CameraHostApi api;

  public CameraHostMessageHandler(GeneratedCameraXLibrary.CameraHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Code 0 calls a; all other codes, not only 1, call b.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.CameraHostApi.a(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.CameraHostApi.b(this.api, message, reply);
        break;
    }
  }
}
