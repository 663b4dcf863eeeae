/*
 * Forwards each channel message and reply, with the held PigeonApiWebViewClient, to Companion.a
 * when the index is 0 and to Companion.b for every other index.
 */
package io.flutter.plugins.webviewflutter;

import channel.MessageReply;

import messaging.MessageHandler;

public final class WebViewClientApiHandler implements MessageHandler {
  public final int index;
  public final PigeonApiWebViewClient client;

  public WebViewClientApiHandler(PigeonApiWebViewClient pigeonApiWebViewClient, int index) {
    this.index = index;
    this.client = pigeonApiWebViewClient;
  }

  @Override // messaging.MessageHandler
  public final void onMessage(Object message, MessageReply reply) {
    // The index is final, so an instance never switches between the two helpers.
    switch (this.index) {
      case 0:
        PigeonApiWebViewClient.Companion.a(this.client, message, reply);
        return;
      default:
        PigeonApiWebViewClient.Companion.b(this.client, message, reply);
        return;
    }
  }
}
