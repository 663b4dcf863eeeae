/*
 * Captures a web view client, a WebView and the values of one callback so the call can be made
 * whenever this Runnable is run; the constructor used sets the mode and the type of payload, and
 * run calls static helper v on WebViewClientImpl for mode 0 or l for mode 1.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.HttpAuthHandler;
import android.webkit.WebView;

/** Runs one of two deferred web view client callbacks, picked by the mode. */
public final class WebViewClientAuthRunnable implements Runnable {
  public final int mode;

  public final WebViewClientProxyApi.WebViewClientImpl client;
  public final WebView webView;
  public final String realm;
  /**
   * Holds a String in mode 0 and an HttpAuthHandler in mode 1; run casts it to match, which holds
   * because each constructor sets mode and payload together.
   */
  public final Object payload;
  public final String host;

  public WebViewClientAuthRunnable(
      WebViewClientProxyApi.WebViewClientImpl client,
      WebView webView,
      String host,
      String realm,
      String cvt) {
    this.mode = 0;
    this.client = client;
    this.webView = webView;
    this.host = host;
    this.realm = realm;
    this.payload = cvt;
  }

  public WebViewClientAuthRunnable(
      WebViewClientProxyApi.WebViewClientImpl client,
      WebView webView,
      HttpAuthHandler handler,
      String host,
      String realm) {
    this.mode = 1;
    this.client = client;
    this.webView = webView;
    this.payload = handler;
    this.host = host;
    this.realm = realm;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        {
          final String payload = (String) this.payload;
          WebViewClientProxyApi.WebViewClientImpl.v(client, webView, host, realm, payload);
          return;
        }
      default:
        {
          final HttpAuthHandler payload = (HttpAuthHandler) this.payload;
          WebViewClientProxyApi.WebViewClientImpl.l(client, webView, payload, host, realm);
          return;
        }
    }
  }
}
