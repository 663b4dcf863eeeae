/*
 * Passes each incoming message, its reply object and the stored host api to one of two static
 * methods of GeneratedCameraXLibrary.CameraSelectorHostApi, selected by the construction-time
 * operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class CameraSelectorHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.CameraSelectorHostApi api;

  public CameraSelectorHostMessageHandler(
      GeneratedCameraXLibrary.CameraSelectorHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Code 0 reaches b, and any other code reaches a, so the default branch also absorbs
    // unexpected values.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.CameraSelectorHostApi.b(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.CameraSelectorHostApi.a(this.api, message, reply);
        break;
    }
  }
}
