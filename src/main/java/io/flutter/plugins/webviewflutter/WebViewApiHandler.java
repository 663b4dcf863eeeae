/*
 * Routes channel messages for a PigeonApiWebView. Each instance holds the api and a fixed index,
 * and onMessage passes the message and its reply to the Companion helper the index selects.
 * Indexes 0 to 21 have their own cases; index 22 or any other value falls to w. The handler keeps
 * no per-message state, so a single instance can receive any number of messages.
 */
package io.flutter.plugins.webviewflutter;

import channel.MessageReply;

import messaging.MessageHandler;

public final class WebViewApiHandler implements MessageHandler {
  /**
   * Chosen by whoever constructs the handler; renumbering cases below changes which helper an
   * existing index reaches.
   */
  public final int index;
  /**
   * Passed first to every helper; despite the field name it is the PigeonApiWebView, not an
   * Android WebView.
   */
  public final PigeonApiWebView view;

  public WebViewApiHandler(PigeonApiWebView pigeonApiWebView, int index) {
    this.index = index;
    this.view = pigeonApiWebView;
  }

  @Override // messaging.MessageHandler
  public final void onMessage(Object message, MessageReply reply) {
    // Each helper receives the reply object, and nothing here answers on its behalf, so a message
    // is answered only if the chosen helper answers it.
    switch (this.index) {
      case 0:
        PigeonApiWebView.Companion.i(this.view, message, reply);
        return;
      case 1:
        PigeonApiWebView.Companion.b(this.view, message, reply);
        return;
      case 2:
        PigeonApiWebView.Companion.u(this.view, message, reply);
        return;
      case 3:
        PigeonApiWebView.Companion.k(this.view, message, reply);
        return;
      case 4:
        PigeonApiWebView.Companion.f(this.view, message, reply);
        return;
      case 5:
        PigeonApiWebView.Companion.a(this.view, message, reply);
        return;
      case 6:
        PigeonApiWebView.Companion.c(this.view, message, reply);
        return;
      case 7:
        PigeonApiWebView.Companion.p(this.view, message, reply);
        return;
      case 8:
        PigeonApiWebView.Companion.t(this.view, message, reply);
        return;
      case 9:
        PigeonApiWebView.Companion.d(this.view, message, reply);
        return;
      case 10:
        PigeonApiWebView.Companion.v(this.view, message, reply);
        return;
      case 11:
        PigeonApiWebView.Companion.h(this.view, message, reply);
        return;
      case 12:
        PigeonApiWebView.Companion.m(this.view, message, reply);
        return;
      case 13:
        PigeonApiWebView.Companion.x(this.view, message, reply);
        return;
      case 14:
        PigeonApiWebView.Companion.l(this.view, message, reply);
        return;
      case 15:
        PigeonApiWebView.Companion.r(this.view, message, reply);
        return;
      case 16:
        PigeonApiWebView.Companion.n(this.view, message, reply);
        return;
      case 17:
        PigeonApiWebView.Companion.g(this.view, message, reply);
        return;
      case 18:
        PigeonApiWebView.Companion.e(this.view, message, reply);
        return;
      case 19:
        PigeonApiWebView.Companion.q(this.view, message, reply);
        return;
      case 20:
        PigeonApiWebView.Companion.j(this.view, message, reply);
        return;
      case 21:
        PigeonApiWebView.Companion.o(this.view, message, reply);
        return;
      default:
        PigeonApiWebView.Companion.w(this.view, message, reply);
        return;
    }
  }
}
