/*
 * Dispatches channel messages for a SharedPreferencesApi. Each instance carries a fixed index, and
 * onMessage forwards the message and its reply to the Companion helper that index picks. Indexes 0
 * to 7 have their own cases; 8 and every other value use the default.
 */
package io.flutter.plugins.sharedpreferences;

import channel.MessageReply;

import messaging.MessageHandler;

public final class SharedPreferencesHandler implements MessageHandler {
  /**
   * Set once in the constructor, and the only thing that decides which helper this instance calls.
   */
  public final int index;
  public final SharedPreferencesApi api;

  public SharedPreferencesHandler(SharedPreferencesApi sharedPreferencesApi, int index) {
    this.index = index;
    this.api = sharedPreferencesApi;
  }

  @Override // messaging.MessageHandler
  public final void onMessage(Object message, MessageReply reply) {
    // Only routing happens here; the message's contents are never inspected before forwarding.
    switch (this.index) {
      case 0:
        SharedPreferencesApi.Companion.f(this.api, message, reply);
        return;
      case 1:
        SharedPreferencesApi.Companion.a(this.api, message, reply);
        return;
      case 2:
        SharedPreferencesApi.Companion.j(this.api, message, reply);
        return;
      case 3:
        SharedPreferencesApi.Companion.c(this.api, message, reply);
        return;
      case 4:
        SharedPreferencesApi.Companion.d(this.api, message, reply);
        return;
      case 5:
        SharedPreferencesApi.Companion.h(this.api, message, reply);
        return;
      case 6:
        SharedPreferencesApi.Companion.g(this.api, message, reply);
        return;
      case 7:
        SharedPreferencesApi.Companion.b(this.api, message, reply);
        return;
      default:
        SharedPreferencesApi.Companion.i(this.api, message, reply);
        return;
    }
  }
}
