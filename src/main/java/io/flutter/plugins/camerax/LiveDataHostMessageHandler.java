/*
 * Forwards each incoming message and reply object, with the stored host api, to one of three
 * static methods of GeneratedCameraXLibrary.LiveDataHostApi, picked by the immutable operation
 * code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class LiveDataHostMessageHandler implements ne.b_2 {
  public final int operation;

  public final GeneratedCameraXLibrary.LiveDataHostApi api;

  public LiveDataHostMessageHandler(GeneratedCameraXLibrary.LiveDataHostApi api, int operation) {
    this.operation = operation;

    this.api = api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0 maps to a and 1 to c. Any other code, for example 2 or -1, maps to b, so the default is
    // the third operation and the catch-all.
    switch (this.operation) {
      case 0:
        GeneratedCameraXLibrary.LiveDataHostApi.a(this.api, message, reply);
        break;

      case 1:
        GeneratedCameraXLibrary.LiveDataHostApi.c(this.api, message, reply);
        break;

      default:
        GeneratedCameraXLibrary.LiveDataHostApi.b(this.api, message, reply);
        break;
    }
  }
}
