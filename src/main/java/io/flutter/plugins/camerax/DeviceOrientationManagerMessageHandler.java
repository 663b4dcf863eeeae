/*
 * Passes each incoming message, its reply object and the stored api to one of five static methods
 * on PigeonApiDeviceOrientationManager.Companion. The immutable operation code chooses the method,
 * so each instance is bound to one operation for its lifetime.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class DeviceOrientationManagerMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiDeviceOrientationManager managerApi;

  public DeviceOrientationManagerMessageHandler(
      PigeonApiDeviceOrientationManager managerApi, int operation) {
    this.operation = operation;

    this.managerApi = managerApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0 to 3 map to b, e, a and c. Any other code, for instance 4 or -1, maps to d; inserting a
    // new case changes which codes still reach d.
    switch (this.operation) {
      case 0:
        PigeonApiDeviceOrientationManager.Companion.b(this.managerApi, message, reply);
        break;

      case 1:
        PigeonApiDeviceOrientationManager.Companion.e(this.managerApi, message, reply);
        break;

      case 2:
        PigeonApiDeviceOrientationManager.Companion.a(this.managerApi, message, reply);
        break;

      case 3:
        PigeonApiDeviceOrientationManager.Companion.c(this.managerApi, message, reply);
        break;

      default:
        PigeonApiDeviceOrientationManager.Companion.d(this.managerApi, message, reply);
        break;
    }
  }
}
