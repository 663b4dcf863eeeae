/*
 * Routes each incoming message and reply object, with the stored host api, to one of two static
 * methods of GeneratedCameraXLibrary.ImageProxyHostApi, chosen by the operation code set at
 * construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ImageProxyHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.ImageProxyHostApi api;

  public ImageProxyHostMessageHandler(
      GeneratedCameraXLibrary.ImageProxyHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Only 0 calls b; every other code, not just 1, calls a.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.ImageProxyHostApi.b(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.ImageProxyHostApi.a(this.api, message, reply);
        break;
    }
  }
}
