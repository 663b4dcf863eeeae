/*
 * Forwards each incoming message and reply object, together with the stored api, to one of four
 * static methods on PigeonApiFallbackStrategy.Companion, picked by the construction-time operation
 * code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class FallbackStrategyMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiFallbackStrategy strategyApi;

  public FallbackStrategyMessageHandler(PigeonApiFallbackStrategy strategyApi, int operation) {
    this.operation = operation;

    this.strategyApi = strategyApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0, 1 and 2 select d, a and c. All other codes, such as 3 or 11, select b, so the default
    // serves as both the fourth operation and the catch-all.
    switch (this.operation) {
      case 0:
        PigeonApiFallbackStrategy.Companion.d(this.strategyApi, message, reply);
        break;

      case 1:
        PigeonApiFallbackStrategy.Companion.a(this.strategyApi, message, reply);
        break;

      case 2:
        PigeonApiFallbackStrategy.Companion.c(this.strategyApi, message, reply);
        break;

      default:
        PigeonApiFallbackStrategy.Companion.b(this.strategyApi, message, reply);
        break;
    }
  }
}
