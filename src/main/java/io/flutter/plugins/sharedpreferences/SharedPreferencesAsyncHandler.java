/*
 * Serves as one MessageHandler class for many channel handlers. Each instance pairs a
 * SharedPreferencesAsyncApi with an index, and every incoming message is forwarded with its reply
 * object to the Companion helper that index selects. The index never changes after construction,
 * so one instance always routes to the same helper, and each helper needs its own instance.
 */
package io.flutter.plugins.sharedpreferences;

import channel.MessageReply;

import messaging.MessageHandler;

public final class SharedPreferencesAsyncHandler implements MessageHandler {
  /**
   * Selector for the Companion helper: values 0 to 13 map to distinct cases and anything else
   * reaches the default.
   */
  public final int index;
  public final SharedPreferencesAsyncApi api;

  public SharedPreferencesAsyncHandler(SharedPreferencesAsyncApi sharedPreferencesAsyncApi, int index) {
    this.index = index;
    this.api = sharedPreferencesAsyncApi;
  }

  @Override // messaging.MessageHandler
  public final void onMessage(Object message, MessageReply reply) {
    // The switch does no work of its own; the message and reply pass through unchanged, so whether
    // and when the reply is answered rests with the chosen helper.
    switch (this.index) {
      case 0:
        SharedPreferencesAsyncApi.Companion.e(this.api, message, reply);
        return;
      case 1:
        SharedPreferencesAsyncApi.Companion.b(this.api, message, reply);
        return;
      case 2:
        SharedPreferencesAsyncApi.Companion.f(this.api, message, reply);
        return;
      case 3:
        SharedPreferencesAsyncApi.Companion.m(this.api, message, reply);
        return;
      case 4:
        SharedPreferencesAsyncApi.Companion.j(this.api, message, reply);
        return;
      case 5:
        SharedPreferencesAsyncApi.Companion.d(this.api, message, reply);
        return;
      case 6:
        SharedPreferencesAsyncApi.Companion.i(this.api, message, reply);
        return;
      case 7:
        SharedPreferencesAsyncApi.Companion.a(this.api, message, reply);
        return;
      case 8:
        SharedPreferencesAsyncApi.Companion.n(this.api, message, reply);
        return;
      case 9:
        SharedPreferencesAsyncApi.Companion.l(this.api, message, reply);
        return;
      case 10:
        SharedPreferencesAsyncApi.Companion.o(this.api, message, reply);
        return;
      case 11:
        SharedPreferencesAsyncApi.Companion.p(this.api, message, reply);
        return;
      case 12:
        SharedPreferencesAsyncApi.Companion.c(this.api, message, reply);
        return;
      case 13:
        SharedPreferencesAsyncApi.Companion.g(this.api, message, reply);
        return;
      // Reached for index 14 and for any value outside 0 to 13, such as -1.
      default:
        SharedPreferencesAsyncApi.Companion.h(this.api, message, reply);
        return;
    }
  }
}
