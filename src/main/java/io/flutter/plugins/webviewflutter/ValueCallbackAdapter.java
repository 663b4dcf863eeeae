/*
 * Bridges an Android ValueCallback to a Kotlin callback. Index 0 casts the received value to
 * Boolean for CookieManagerProxyApi.b, and any other index casts it to String for
 * WebViewProxyApi.c.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackAdapter implements ValueCallback {
  public final int index;
  public final Function1 callback;

  public ValueCallbackAdapter(int index, Function1 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override // android.webkit.ValueCallback
  public final void onReceiveValue(Object obj) {
    // The cast must match the type of value delivered to this callback, or ClassCastException is
    // thrown; a null value passes either cast.
    switch (this.index) {
      case 0:
        CookieManagerProxyApi.b(this.callback, (Boolean) obj);
        return;
      default:
        WebViewProxyApi.c(this.callback, (String) obj);
        return;
    }
  }
}
