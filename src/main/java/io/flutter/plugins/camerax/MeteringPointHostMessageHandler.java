/*
 * Routes each incoming message and reply object, with the stored host api, to one of two static
 * methods of GeneratedCameraXLibrary.MeteringPointHostApi, selected by the operation code fixed at
 * construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class MeteringPointHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.MeteringPointHostApi api;

  public MeteringPointHostMessageHandler(
      GeneratedCameraXLibrary.MeteringPointHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Only 0 reaches a; any other code, including 1 and unexpected values like -2, reaches b.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.MeteringPointHostApi.a(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.MeteringPointHostApi.b(this.api, message, reply);
        break;
    }
  }
}
