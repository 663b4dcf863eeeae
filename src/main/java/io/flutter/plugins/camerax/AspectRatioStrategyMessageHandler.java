/*
 * Routes an incoming channel message and its reply to one of five static helpers on
 * PigeonApiAspectRatioStrategy. The helper is chosen by the kind fixed at construction, so one
 * class can stand in for several separate handlers.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class AspectRatioStrategyMessageHandler implements ne.b_2 {
  /**
   * Fixed selector: 0 to 3 each pick their own helper, and every other value, negatives included,
   * falls to the default branch.
   */
  public final int kind;
  public final PigeonApiAspectRatioStrategy strategy;

  public AspectRatioStrategyMessageHandler(PigeonApiAspectRatioStrategy _strategy, int kind) {
    this.kind = kind;
    this.strategy = _strategy;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    switch (kind) {
      case 0:
        PigeonApiAspectRatioStrategy.Companion.e(strategy, message, reply);
        return;
      case 1:
        PigeonApiAspectRatioStrategy.Companion.b(strategy, message, reply);
        return;
      case 2:
        PigeonApiAspectRatioStrategy.Companion.a(strategy, message, reply);
        return;
      case 3:
        PigeonApiAspectRatioStrategy.Companion.d(strategy, message, reply);
        return;
      default:
        PigeonApiAspectRatioStrategy.Companion.c(strategy, message, reply);
    }
  }
}
