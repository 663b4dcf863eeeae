/*
 * Routes channel messages aimed at a VideoPlayerInstanceApi. The constructor fixes the api and an
 * index, and onMessage hands the message and reply to the Companion helper that index names.
 * Indexes 0 to 11 each have a case and all others share the default, so each instance always calls
 * one helper.
 */
package io.flutter.plugins.videoplayer;

import channel.MessageReply;

import messaging.MessageHandler;

public final class VideoPlayerInstanceHandler implements MessageHandler {
  /**
   * Constant for this instance's life, since the field is final.
   */
  public final int index;
  public final VideoPlayerInstanceApi api;

  public VideoPlayerInstanceHandler(VideoPlayerInstanceApi videoPlayerInstanceApi, int index) {
    this.index = index;
    this.api = videoPlayerInstanceApi;
  }

  @Override
  public final void onMessage(Object message, MessageReply reply) {
    // Because the mapping lives in this switch, renumbering cases changes which helper an
    // already-built instance with that index reaches.
    switch (this.index) {
      case 0:
        VideoPlayerInstanceApi.Companion.n(this.api, message, reply);
        return;
      case 1:
        VideoPlayerInstanceApi.Companion.b(this.api, message, reply);
        return;
      case 2:
        VideoPlayerInstanceApi.Companion.m(this.api, message, reply);
        return;
      case 3:
        VideoPlayerInstanceApi.Companion.k(this.api, message, reply);
        return;
      case 4:
        VideoPlayerInstanceApi.Companion.f(this.api, message, reply);
        return;
      case 5:
        VideoPlayerInstanceApi.Companion.l(this.api, message, reply);
        return;
      case 6:
        VideoPlayerInstanceApi.Companion.e(this.api, message, reply);
        return;
      case 7:
        VideoPlayerInstanceApi.Companion.g(this.api, message, reply);
        return;
      case 8:
        VideoPlayerInstanceApi.Companion.d(this.api, message, reply);
        return;
      case 9:
        VideoPlayerInstanceApi.Companion.a(this.api, message, reply);
        return;
      case 10:
        VideoPlayerInstanceApi.Companion.c(this.api, message, reply);
        return;
      case 11:
        VideoPlayerInstanceApi.Companion.h(this.api, message, reply);
        return;
      // Catches index 12 and anything else not listed, for example a negative index.
      default:
        VideoPlayerInstanceApi.Companion.i(this.api, message, reply);
        return;
    }
  }
}
