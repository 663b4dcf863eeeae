/*
 * Routes an incoming message and reply, with the held PigeonApiWebChromeClient, to one of six
 * Companion helpers chosen by a selector fixed at construction: 0 goes to d, 1 to c, 2 to a, 3 to
 * e, 4 to b, and any other value to f.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for web chrome client calls, picked by the selector. */
public final class WebChromeClientHandler implements ne.b_2 {
  public final int selector;
  public final PigeonApiWebChromeClient client;

  public WebChromeClientHandler(PigeonApiWebChromeClient client, int selector) {
    this.selector = selector;
    this.client = client;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    // Case order in the source is not numeric, but each case returns after one call, so no value
    // falls through to another helper.
    switch (selector) {
      case 2:
        {

          ((PigeonApiWebChromeClient.Companion) null)
              .a(((PigeonApiWebChromeClient) client), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 4:
        {

          ((PigeonApiWebChromeClient.Companion) null)
              .b(((PigeonApiWebChromeClient) client), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 1:
        {

          ((PigeonApiWebChromeClient.Companion) null)
              .c(((PigeonApiWebChromeClient) client), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiWebChromeClient.Companion) null)
              .d(((PigeonApiWebChromeClient) client), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 3:
        {

          ((PigeonApiWebChromeClient.Companion) null)
              .e(((PigeonApiWebChromeClient) client), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Reached for 5 and above or any negative, such as 5 or -2.
      default:
        {

          ((PigeonApiWebChromeClient.Companion) null)
              .f(((PigeonApiWebChromeClient) client), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
