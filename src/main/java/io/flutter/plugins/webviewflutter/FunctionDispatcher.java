/*
 * Adapts a one-argument Kotlin function to a fixed family of static callbacks on the proxy API
 * implementations: invoke casts its argument to ue.i_2 and hands it to the callback chosen by the
 * selector, returning whatever that callback returns. Selector 0 goes to DownloadListenerImpl, 1
 * to JavaScriptChannel, 2 to 8 to WebChromeClientImpl, 9 to 22 to WebViewClientImpl, and any other
 * value to WebViewPlatformView.
 */
package io.flutter.plugins.webviewflutter;

/** Forwards a result to one of the proxy API callbacks, picked by the selector. */
public final class FunctionDispatcher implements kotlin.jvm.functions.Function1 {
  /**
   * Chosen at construction and never changed, so one instance always forwards to the same
   * callback.
   */
  public final int selector;

  public FunctionDispatcher(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object obj) {
    // An argument of any other non-null type throws ClassCastException here before any callback
    // runs; a null argument passes the cast.
    final ue.i_2 result = (ue.i_2) obj;
    switch (selector) {
      case 0:
        return DownloadListenerProxyApi.DownloadListenerImpl.a(result);
      case 1:
        return JavaScriptChannel.b(result);
      case 2:
        return WebChromeClientProxyApi.WebChromeClientImpl.g(result);
      case 3:
        return WebChromeClientProxyApi.WebChromeClientImpl.b(result);
      case 4:
        return WebChromeClientProxyApi.WebChromeClientImpl.d(result);
      case 5:
        return WebChromeClientProxyApi.WebChromeClientImpl.h(result);
      case 6:
        return WebChromeClientProxyApi.WebChromeClientImpl.a(result);
      case 7:
        return WebChromeClientProxyApi.WebChromeClientImpl.e(result);
      case 8:
        return WebChromeClientProxyApi.WebChromeClientImpl.f(result);
      case 9:
        return WebViewClientProxyApi.WebViewClientImpl.q(result);
      case 10:
        return WebViewClientProxyApi.WebViewClientImpl.c(result);
      case 11:
        return WebViewClientProxyApi.WebViewClientImpl.a(result);
      case 12:
        return WebViewClientProxyApi.WebViewClientImpl.y(result);
      case 13:
        return WebViewClientProxyApi.WebViewClientImpl.r(result);
      case 14:
        return WebViewClientProxyApi.WebViewClientImpl.o(result);
      case 15:
        return WebViewClientProxyApi.WebViewClientImpl.t(result);
      case 16:
        return WebViewClientProxyApi.WebViewClientImpl.x(result);
      case 17:
        return WebViewClientProxyApi.WebViewClientImpl.g(result);
      case 18:
        return WebViewClientProxyApi.WebViewClientImpl.d(result);
      case 19:
        return WebViewClientProxyApi.WebViewClientImpl.B(result);
      case 20:
        return WebViewClientProxyApi.WebViewClientImpl.w(result);
      case 21:
        return WebViewClientProxyApi.WebViewClientImpl.p(result);
      case 22:
        return WebViewClientProxyApi.WebViewClientImpl.A(result);
      // Catches 23 and up as well as negatives, so selectors of 23 and -5 both reach
      // WebViewPlatformView.a.
      default:
        return WebViewProxyApi.WebViewPlatformView.a(result);
    }
  }
}
