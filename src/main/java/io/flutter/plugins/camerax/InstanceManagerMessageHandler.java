/*
 * Forwards a channel message and its reply, together with the stored instance manager, to one of
 * two static helpers on CameraXLibraryPigeonInstanceManagerApi chosen by kind.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class InstanceManagerMessageHandler implements ne.b_2 {
  /**
   * 0 picks helper b, and any other value picks helper a.
   */
  public final int kind;
  public final CameraXLibraryPigeonInstanceManager manager;

  public InstanceManagerMessageHandler(CameraXLibraryPigeonInstanceManager _manager, int kind) {
    this.kind = kind;
    this.manager = _manager;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        CameraXLibraryPigeonInstanceManagerApi.Companion.b(manager, message, reply);
        return;
      default:
        CameraXLibraryPigeonInstanceManagerApi.Companion.a(manager, message, reply);
    }
  }
}
