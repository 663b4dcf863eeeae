/*
 * Routes each incoming message and reply object, with the stored api, to one of six static methods
 * on PigeonApiFocusMeteringActionBuilder.Companion. The method is chosen by the operation code
 * given at construction, letting one class back six separate handlers.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class FocusMeteringActionBuilderMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiFocusMeteringActionBuilder builderApi;

  public FocusMeteringActionBuilderMessageHandler(
      PigeonApiFocusMeteringActionBuilder builderApi, int operation) {
    this.operation = operation;

    this.builderApi = builderApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // Codes 0 to 4 map to a, e, d, c and f. Any other value, such as 5 or 99, reaches b, so the
    // default branch is the sixth operation. Adding a case shifts what still lands on b.
    switch (this.operation) {
      case 0:
        PigeonApiFocusMeteringActionBuilder.Companion.a(this.builderApi, message, reply);
        break;

      case 1:
        PigeonApiFocusMeteringActionBuilder.Companion.e(this.builderApi, message, reply);
        break;

      case 2:
        PigeonApiFocusMeteringActionBuilder.Companion.d(this.builderApi, message, reply);
        break;

      case 3:
        PigeonApiFocusMeteringActionBuilder.Companion.c(this.builderApi, message, reply);
        break;

      case 4:
        PigeonApiFocusMeteringActionBuilder.Companion.f(this.builderApi, message, reply);
        break;

      default:
        PigeonApiFocusMeteringActionBuilder.Companion.b(this.builderApi, message, reply);
        break;
    }
  }
}
