package io.flutter.plugins.webviewflutter;

/** Reply that hands a channel response to one of the Pigeon API helpers, picked by the selector. */
public final class ReplyDispatcher implements ne.c_2 {
  /**
   * Values 0 to 24 each pick one helper. Values of 25 and above, and negatives, reach the
   * PigeonApiX509Certificate branch.
   */
  public final int selector;
  public final jf.l_2 codec;

  public ReplyDispatcher(int selector, jf.l_2 codec) {
    this.selector = selector;
    this.codec = codec;
  }

  @Override
  public final void reply(Object obj) {
    // Cases are listed out of numeric order, but Java matches by value, so their position is
    // irrelevant. Mapping: 0 WebChromeClient, 1 WebResourceError, 2 WebResourceRequest, 3
    // WebResourceResponse, 4 WebSettings, 5 WebStorage, 6 and 7 WebView, 8 through 23
    // WebViewClient, 24 WebViewPoint.
    switch (selector) {
      case 2:
        {

          PigeonApiWebResourceRequest.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 4:
        {

          PigeonApiWebSettings.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 10:
        {

          // Sixteen selectors share PigeonApiWebViewClient, each with its own method letter, so
          // renumbering one case means checking the letter it pairs with.
          PigeonApiWebViewClient.m(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 17:
        {

          PigeonApiWebViewClient.c(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 3:
        {

          PigeonApiWebResourceResponse.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 5:
        {

          PigeonApiWebStorage.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 13:
        {

          PigeonApiWebViewClient.i(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 16:
        {

          PigeonApiWebViewClient.p(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 6:
        {

          PigeonApiWebView.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 19:
        {

          PigeonApiWebViewClient.k(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 12:
        {

          PigeonApiWebViewClient.h(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 1:
        {

          PigeonApiWebResourceError.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 15:
        {

          PigeonApiWebViewClient.n(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 18:
        {

          PigeonApiWebViewClient.l(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 9:
        {

          PigeonApiWebViewClient.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 20:
        {

          PigeonApiWebViewClient.j(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 8:
        {

          PigeonApiWebViewClient.g(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 21:
        {

          PigeonApiWebViewClient.b(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 0:
        {

          PigeonApiWebChromeClient.i(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 22:
        {

          PigeonApiWebViewClient.d(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 23:
        {

          PigeonApiWebViewClient.o(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 14:
        {

          PigeonApiWebViewClient.f(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 24:
        {

          PigeonApiWebViewPoint.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 7:
        {

          PigeonApiWebView.b(((jf.l_2) codec), ((Object) obj));
          return;
        }
      case 11:
        {

          PigeonApiWebViewClient.e(((jf.l_2) codec), ((Object) obj));
          return;
        }
      default:
        {

          PigeonApiX509Certificate.a(((jf.l_2) codec), ((Object) obj));
          return;
        }
    }
  }
}
