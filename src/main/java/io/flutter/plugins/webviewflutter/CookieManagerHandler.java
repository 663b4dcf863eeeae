/*
 * Routes each incoming message and reply, together with the held PigeonApiCookieManager, to one of
 * five helpers on its Companion, chosen by a selector set once in the constructor: 0 goes to e, 1
 * to b, 2 to f, 3 to c, and any other value to d.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for cookie manager calls, picked by the selector. */
public final class CookieManagerHandler implements ne.b_2 {
  public final int selector;
  public final PigeonApiCookieManager manager;

  public CookieManagerHandler(PigeonApiCookieManager manager, int selector) {
    this.selector = selector;
    this.manager = manager;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 1:
        {

          ((PigeonApiCookieManager.Companion) null)
              .b(((PigeonApiCookieManager) manager), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 2:
        {

          ((PigeonApiCookieManager.Companion) null)
              .f(((PigeonApiCookieManager) manager), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 3:
        {

          ((PigeonApiCookieManager.Companion) null)
              .c(((PigeonApiCookieManager) manager), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Although default is written before case 0, Java only takes it when no case label matches,
      // so 0 still reaches e and a value such as 4 or -1 reaches d.
      default:
        {

          ((PigeonApiCookieManager.Companion) null)
              .d(((PigeonApiCookieManager) manager), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiCookieManager.Companion) null)
              .e(((PigeonApiCookieManager) manager), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
