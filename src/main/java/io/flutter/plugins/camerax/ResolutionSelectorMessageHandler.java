/*
 * Forwards a channel message and its reply, with the stored PigeonApiResolutionSelector, to one of
 * two static companion helpers chosen by kind.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ResolutionSelectorMessageHandler implements ne.b_2 {
  /**
   * 0 selects a, and any other value selects b.
   */
  public final int kind;
  public final PigeonApiResolutionSelector selector;

  public ResolutionSelectorMessageHandler(PigeonApiResolutionSelector _selector, int kind) {
    this.kind = kind;
    this.selector = _selector;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiResolutionSelector.Companion.a(selector, message, reply);
        return;
      default:
        PigeonApiResolutionSelector.Companion.b(selector, message, reply);
    }
  }
}
