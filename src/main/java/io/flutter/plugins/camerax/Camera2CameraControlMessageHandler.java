/*
 * Passes a channel message and its reply to one of two static helpers on
 * PigeonApiCamera2CameraControl, picked by the kind set at construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class Camera2CameraControlMessageHandler implements ne.b_2 {
  /**
   * Only 0 is matched explicitly; any other value takes the default helper.
   */
  public final int kind;
  public final PigeonApiCamera2CameraControl control;

  public Camera2CameraControlMessageHandler(PigeonApiCamera2CameraControl control, int kind) {
    this.kind = kind;
    this.control = control;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiCamera2CameraControl.Companion.c(control, message, reply);
        return;
      default:
        PigeonApiCamera2CameraControl.Companion.b(control, message, reply);
    }
  }
}
