/*
 * Forwards each incoming message and reply object, with the stored host api, to one of four static
 * methods of GeneratedCameraXLibrary.ImageAnalysisHostApi, picked by the operation code fixed at
 * construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ImageAnalysisHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.ImageAnalysisHostApi api;

  public ImageAnalysisHostMessageHandler(
      GeneratedCameraXLibrary.ImageAnalysisHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0, 1 and 2 select d, a and b. Every other code, for instance 3 or -4, selects c, so no value
    // is refused here.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.ImageAnalysisHostApi.d(this.api, message, reply);
        break;

      case 1:
        GeneratedCameraXLibrary.ImageAnalysisHostApi.a(this.api, message, reply);
        break;

      case 2:
        GeneratedCameraXLibrary.ImageAnalysisHostApi.b(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.ImageAnalysisHostApi.c(this.api, message, reply);
        break;
    }
  }
}
