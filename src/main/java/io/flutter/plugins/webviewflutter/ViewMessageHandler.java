/*
 * Routes each incoming message and reply, together with the held PigeonApiView, to one of seven
 * Companion helpers picked by a selector fixed in the constructor: 0 goes to b, 1 to e, 2 to c, 3
 * to a, 4 to g, 5 to d, and any other value to f.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for view calls, picked by the selector. */
public final class ViewMessageHandler implements ne.b_2 {
  /**
   * Final, so one instance always reaches the same helper.
   */
  public final int selector;
  public final PigeonApiView view;

  public ViewMessageHandler(PigeonApiView view, int selector) {
    this.selector = selector;
    this.view = view;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 0:
        {

          ((PigeonApiView.Companion) null)
              .b(((PigeonApiView) view), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 1:
        {

          ((PigeonApiView.Companion) null)
              .e(((PigeonApiView) view), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 2:
        {

          ((PigeonApiView.Companion) null)
              .c(((PigeonApiView) view), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 3:
        {

          ((PigeonApiView.Companion) null)
              .a(((PigeonApiView) view), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 4:
        {

          ((PigeonApiView.Companion) null)
              .g(((PigeonApiView) view), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 5:
        {

          ((PigeonApiView.Companion) null)
              .d(((PigeonApiView) view), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Catches 6 and above as well as negatives, so selectors of 6 and -1 both reach f.
      default:
        {

          ((PigeonApiView.Companion) null)
              .f(((PigeonApiView) view), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
