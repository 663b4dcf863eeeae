/*
 * Implements a one-method reply callback that passes the received object, together with a stored
 * Kotlin function, to one static helper on a Pigeon API class. The selector, fixed at
 * construction, decides which: 0 is PigeonApiWebChromeClient.i, 1 to 5 are
 * PigeonApiWebResourceError, PigeonApiWebResourceRequest, PigeonApiWebResourceResponse,
 * PigeonApiWebSettings and PigeonApiWebStorage in that order, 6 and 7 are PigeonApiWebView, 8 to
 * 23 are PigeonApiWebViewClient, 24 is PigeonApiWebViewPoint, and any other value is
 * PigeonApiX509Certificate.
 */
package io.flutter.plugins.webviewflutter;

/** Reply that hands a channel response to one of the Pigeon API helpers, picked by the selector. */
public final class ReplyDispatcher implements ne.c_2 {
  public final int selector;
  /**
   * Passed unchanged as the first argument to whichever helper is selected; this class never calls
   * it itself.
   */
  public final kotlin.jvm.functions.Function1 codec;

  public ReplyDispatcher(int selector, kotlin.jvm.functions.Function1 codec) {
    this.selector = selector;
    this.codec = codec;
  }

  /**
   * Returns nothing; whatever comes of handling obj lies with the chosen helper.
   */
  @Override
  public final void reply(Object obj) {
    // Cases are listed out of numeric order, which does not matter because each one returns right
    // after its single call.
    switch (selector) {
      case 2:
        {

          PigeonApiWebResourceRequest.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 4:
        {

          PigeonApiWebSettings.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 10:
        {

          // Selector 10 is one of sixteen, 8 through 23, that reach PigeonApiWebViewClient, each
          // on a different helper: 8 g, 9 a, 10 m, 11 e, 12 h, 13 i, 14 f, 15 n, 16 p, 17 c, 18 l,
          // 19 k, 20 j, 21 b, 22 d, 23 o.
          PigeonApiWebViewClient.m(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 17:
        {

          PigeonApiWebViewClient.c(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 3:
        {

          PigeonApiWebResourceResponse.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 5:
        {

          PigeonApiWebStorage.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 13:
        {

          PigeonApiWebViewClient.i(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 16:
        {

          PigeonApiWebViewClient.p(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 6:
        {

          // PigeonApiWebView is reached twice: 6 calls helper a and 7 calls helper b.
          PigeonApiWebView.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 19:
        {

          PigeonApiWebViewClient.k(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 12:
        {

          PigeonApiWebViewClient.h(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 1:
        {

          PigeonApiWebResourceError.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 15:
        {

          PigeonApiWebViewClient.n(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 18:
        {

          PigeonApiWebViewClient.l(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 9:
        {

          PigeonApiWebViewClient.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 20:
        {

          PigeonApiWebViewClient.j(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 8:
        {

          PigeonApiWebViewClient.g(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 21:
        {

          PigeonApiWebViewClient.b(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 0:
        {

          PigeonApiWebChromeClient.i(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 22:
        {

          PigeonApiWebViewClient.d(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 23:
        {

          PigeonApiWebViewClient.o(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 14:
        {

          PigeonApiWebViewClient.f(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 24:
        {

          PigeonApiWebViewPoint.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 7:
        {

          PigeonApiWebView.b(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      case 11:
        {

          PigeonApiWebViewClient.e(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
      // Catches 25 and above and all negatives, for example 25 or -1, sending them to
      // PigeonApiX509Certificate.a.
      default:
        {

          PigeonApiX509Certificate.a(((kotlin.jvm.functions.Function1) codec), ((Object) obj));
          return;
        }
    }
  }
}
