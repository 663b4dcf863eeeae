/*
 * Forwards a channel message and its reply to one of three static helpers on
 * GeneratedCameraXLibrary.VideoCaptureHostApi, passing the stored host API along.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class VideoCaptureMessageHandler implements ne.b_2 {
  public final int kind;
  /**
   * Chosen by kind: 0 and 1 select helpers a and b, and every other value selects c.
   */
  public final GeneratedCameraXLibrary.VideoCaptureHostApi _api;

  public VideoCaptureMessageHandler(GeneratedCameraXLibrary.VideoCaptureHostApi _api, int kind) {
    this.kind = kind;
    this._api = _api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        GeneratedCameraXLibrary.VideoCaptureHostApi.a(_api, message, reply);
        return;
      case 1:
        GeneratedCameraXLibrary.VideoCaptureHostApi.b(_api, message, reply);
        return;
      default:
        GeneratedCameraXLibrary.VideoCaptureHostApi.c(_api, message, reply);
    }
  }
}
