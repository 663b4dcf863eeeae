/*
 * Forwards each channel message for an AndroidVideoPlayerApi, with its reply, to the Companion
 * helper selected by an index fixed at construction. Indexes 0 to 4 have their own cases and the
 * default covers every other value, so one instance always calls the same helper.
 */
package io.flutter.plugins.videoplayer;

import channel.MessageReply;

import messaging.MessageHandler;

public final class AndroidVideoPlayerHandler implements MessageHandler {
  public final int index;
  public final AndroidVideoPlayerApi api;

  public AndroidVideoPlayerHandler(AndroidVideoPlayerApi androidVideoPlayerApi, int index) {
    this.index = index;
    this.api = androidVideoPlayerApi;
  }

  @Override
  public final void onMessage(Object message, MessageReply reply) {
    // Index 5, or any value outside 0 to 4, lands on a.
    switch (this.index) {
      case 0:
        AndroidVideoPlayerApi.Companion.d(this.api, message, reply);
        return;
      case 1:
        AndroidVideoPlayerApi.Companion.f(this.api, message, reply);
        return;
      case 2:
        AndroidVideoPlayerApi.Companion.e(this.api, message, reply);
        return;
      case 3:
        AndroidVideoPlayerApi.Companion.c(this.api, message, reply);
        return;
      case 4:
        AndroidVideoPlayerApi.Companion.b(this.api, message, reply);
        return;
      default:
        AndroidVideoPlayerApi.Companion.a(this.api, message, reply);
        return;
    }
  }
}
