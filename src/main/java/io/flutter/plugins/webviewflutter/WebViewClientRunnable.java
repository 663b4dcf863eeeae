/*
 * Packages a call to one of four WebViewClientImpl helpers as a Runnable. It captures the owning
 * client, a WebView and a URL so the call can be deferred to whoever runs it. Index 0 calls m, 1
 * calls f, 2 calls u and anything else calls h.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.WebView;

public final class WebViewClientRunnable implements Runnable {
  public final int index;
  public final WebViewClientProxyApi.WebViewClientImpl owner;
  public final WebView view;
  public final String url;

  public WebViewClientRunnable(WebViewClientProxyApi.WebViewClientImpl owner, WebView webView, String url, int index) {
    this.index = index;
    this.owner = owner;
    this.view = webView;
    this.url = url;
  }

  /**
   * The captured values come from final fields, so every run passes the same client, view and URL
   * given to the constructor.
   */
  @Override
  public final void run() {
    switch (this.index) {
      case 0:
        WebViewClientProxyApi.WebViewClientImpl.m(this.owner, this.view, this.url);
        return;
      case 1:
        WebViewClientProxyApi.WebViewClientImpl.f(this.owner, this.view, this.url);
        return;
      case 2:
        WebViewClientProxyApi.WebViewClientImpl.u(this.owner, this.view, this.url);
        return;
      default:
        WebViewClientProxyApi.WebViewClientImpl.h(this.owner, this.view, this.url);
        return;
    }
  }
}
