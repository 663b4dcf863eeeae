/*
 * Forwards a channel message and its reply, with the stored PigeonApiSystemServicesManager, to one
 * of three static companion helpers picked by kind.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class SystemServicesManagerMessageHandler implements ne.b_2 {
  /**
   * 0 selects b and 1 selects a. Every other value, negatives included, selects c.
   */
  public final int kind;
  public final PigeonApiSystemServicesManager manager;

  public SystemServicesManagerMessageHandler(PigeonApiSystemServicesManager _manager, int kind) {
    this.kind = kind;
    this.manager = _manager;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiSystemServicesManager.Companion.b(manager, message, reply);
        return;
      case 1:
        PigeonApiSystemServicesManager.Companion.a(manager, message, reply);
        return;
      default:
        PigeonApiSystemServicesManager.Companion.c(manager, message, reply);
    }
  }
}
