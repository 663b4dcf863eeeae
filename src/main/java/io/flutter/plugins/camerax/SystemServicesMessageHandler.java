/*
 * Forwards a channel message and its reply to one of two static helpers on
 * GeneratedCameraXLibrary.SystemServicesHostApi, passing the stored host API along.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class SystemServicesMessageHandler implements ne.b_2 {
  public final int kind;
  /**
   * Chosen by kind: 0 selects helper a, and any other value selects b.
   */
  public final GeneratedCameraXLibrary.SystemServicesHostApi _api;

  public SystemServicesMessageHandler(GeneratedCameraXLibrary.SystemServicesHostApi _api, int kind) {
    this.kind = kind;
    this._api = _api;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        GeneratedCameraXLibrary.SystemServicesHostApi.a(_api, message, reply);
        return;
      default:
        GeneratedCameraXLibrary.SystemServicesHostApi.b(_api, message, reply);
    }
  }
}
