/*
 * Adapts a Kotlin one-argument function to two WebChromeClientImpl helpers. It keeps the owning
 * client, a JsResult and an index; on invoke it casts its argument to ResultCompat and passes all
 * three on. Index 0 calls i and any other index calls c.
 */
package io.flutter.plugins.webviewflutter;

import android.webkit.JsResult;

import kotlin.jvm.functions.Function1;

public final class JsResultCallback implements Function1<Object, Object> {
  public final int index;
  public final WebChromeClientProxyApi.WebChromeClientImpl owner;
  public final JsResult result;

  @Override
  public final Object invoke(Object obj) {
    switch (this.index) {
      case 0:
        JsResult result = this.result;
        // An argument that is not a ResultCompat makes this cast throw ClassCastException before
        // any helper runs; a null argument passes the cast.
        ResultCompat resultCompat = (ResultCompat) obj;
        return WebChromeClientProxyApi.WebChromeClientImpl.i(this.owner, result, resultCompat);
      default:
        JsResult result2 = this.result;
        ResultCompat resultCompat2 = (ResultCompat) obj;
        return WebChromeClientProxyApi.WebChromeClientImpl.c(this.owner, result2, resultCompat2);
    }
  }

  public JsResultCallback(WebChromeClientProxyApi.WebChromeClientImpl owner, JsResult jsResult, int index) {
    this.index = index;
    this.owner = owner;
    this.result = jsResult;
  }
}
