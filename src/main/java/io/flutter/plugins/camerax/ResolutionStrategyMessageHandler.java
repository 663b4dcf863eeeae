/*
 * Forwards a channel message and its reply, with the stored PigeonApiResolutionStrategy, to one of
 * four static companion helpers picked by the kind fixed at construction.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ResolutionStrategyMessageHandler implements ne.b_2 {
  /**
   * 0, 1 and 2 map to a, d and b. Any value outside 0 to 2 uses c.
   */
  public final int kind;
  public final PigeonApiResolutionStrategy strategy;

  public ResolutionStrategyMessageHandler(PigeonApiResolutionStrategy _strategy, int kind) {
    this.kind = kind;
    this.strategy = _strategy;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiResolutionStrategy.Companion.a(strategy, message, reply);
        return;
      case 1:
        PigeonApiResolutionStrategy.Companion.d(strategy, message, reply);
        return;
      case 2:
        PigeonApiResolutionStrategy.Companion.b(strategy, message, reply);
        return;
      default:
        PigeonApiResolutionStrategy.Companion.c(strategy, message, reply);
    }
  }
}
