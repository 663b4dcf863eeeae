/*
 * Passes each incoming message, its reply object and the stored host api to one of four static
 * methods of GeneratedCameraXLibrary.ImageCaptureHostApi, selected by the construction-time
 * operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ImageCaptureHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.ImageCaptureHostApi api;

  public ImageCaptureHostMessageHandler(
      GeneratedCameraXLibrary.ImageCaptureHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Codes 0, 1 and 2 go to b, a and d. All other values, for example 3 or 10, go to c, so the
    // default branch also handles unexpected codes.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.ImageCaptureHostApi.b(this.api, message, reply);
        break;

      case 1:
        GeneratedCameraXLibrary.ImageCaptureHostApi.a(this.api, message, reply);
        break;

      case 2:
        GeneratedCameraXLibrary.ImageCaptureHostApi.d(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.ImageCaptureHostApi.c(this.api, message, reply);
        break;
    }
  }
}
