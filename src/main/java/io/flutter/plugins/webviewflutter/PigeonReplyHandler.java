/*
 * Receives replies on the messaging channel and hands each one, with a stored Kotlin callback, to
 * a static helper on a Pigeon API class chosen by index. Indexes 0 to 19 each reach helper a on a
 * different class, from the instance manager API through PigeonApiView. Indexes 20 to 28 and the
 * default spread over several helpers of PigeonApiWebChromeClient. The callback and index are
 * fixed at construction, so each instance serves one reply path.
 */
package io.flutter.plugins.webviewflutter;

import kotlin.jvm.functions.Function1;

import messaging.ReplyCallback;

public final class PigeonReplyHandler implements ReplyCallback {
  public final int index;
  /**
   * Raw Function1 passed unchanged to whichever helper runs; this class never calls it itself.
   */
  public final Function1 callback;

  public PigeonReplyHandler(int index, Function1 callback) {
    this.index = index;
    this.callback = callback;
  }

  @Override // messaging.ReplyCallback
  public final void reply(Object obj) {
    // The index picks the target class as well as the method, so one callback type can reach any
    // of the Pigeon APIs listed here.
    switch (this.index) {
      case 0:
        AndroidWebkitLibraryPigeonInstanceManagerApi.a(this.callback, obj);
        return;
      case 1:
        PigeonApiAndroidMessage.a(this.callback, obj);
        return;
      case 2:
        PigeonApiCertificate.a(this.callback, obj);
        return;
      case 3:
        PigeonApiClientCertRequest.a(this.callback, obj);
        return;
      case 4:
        PigeonApiConsoleMessage.a(this.callback, obj);
        return;
      case 5:
        PigeonApiCookieManager.a(this.callback, obj);
        return;
      case 6:
        PigeonApiCustomViewCallback.a(this.callback, obj);
        return;
      case 7:
        PigeonApiDownloadListener.a(this.callback, obj);
        return;
      case 8:
        PigeonApiFileChooserParams.a(this.callback, obj);
        return;
      case 9:
        PigeonApiFlutterAssetManager.a(this.callback, obj);
        return;
      case 10:
        PigeonApiGeolocationPermissionsCallback.a(this.callback, obj);
        return;
      case 11:
        PigeonApiHttpAuthHandler.a(this.callback, obj);
        return;
      case 12:
        PigeonApiJavaScriptChannel.a(this.callback, obj);
        return;
      case 13:
        PigeonApiPermissionRequest.a(this.callback, obj);
        return;
      case 14:
        PigeonApiPrivateKey.a(this.callback, obj);
        return;
      case 15:
        PigeonApiSslCertificate.a(this.callback, obj);
        return;
      case 16:
        PigeonApiSslCertificateDName.a(this.callback, obj);
        return;
      case 17:
        PigeonApiSslError.a(this.callback, obj);
        return;
      case 18:
        PigeonApiSslErrorHandler.a(this.callback, obj);
        return;
      case 19:
        PigeonApiView.a(this.callback, obj);
        return;
      // From here on every case targets PigeonApiWebChromeClient; only the method letter differs.
      case 20:
        PigeonApiWebChromeClient.e(this.callback, obj);
        return;
      case 21:
        PigeonApiWebChromeClient.c(this.callback, obj);
        return;
      case 22:
        PigeonApiWebChromeClient.h(this.callback, obj);
        return;
      case 23:
        PigeonApiWebChromeClient.k(this.callback, obj);
        return;
      case 24:
        PigeonApiWebChromeClient.f(this.callback, obj);
        return;
      case 25:
        PigeonApiWebChromeClient.a(this.callback, obj);
        return;
      case 26:
        PigeonApiWebChromeClient.g(this.callback, obj);
        return;
      case 27:
        PigeonApiWebChromeClient.b(this.callback, obj);
        return;
      case 28:
        PigeonApiWebChromeClient.j(this.callback, obj);
        return;
      // Index 29 and any unlisted value, negative ones included, end up at d.
      default:
        PigeonApiWebChromeClient.d(this.callback, obj);
        return;
    }
  }
}
