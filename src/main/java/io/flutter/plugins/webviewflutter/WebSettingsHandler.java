/*
 * Routes each incoming message and reply, along with the held PigeonApiWebSettings, to one of
 * seventeen Companion helpers chosen by a selector fixed in the constructor. Selectors 0 to 15
 * each have their own helper and any other value goes to n, so the switch acts as a lookup table
 * from selector to helper letter.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for web settings calls, picked by the selector. */
public final class WebSettingsHandler implements ne.b_2 {
  /**
   * Final; the full mapping is 0 l, 1 f, 2 e, 3 c, 4 i, 5 b, 6 g, 7 d, 8 k, 9 j, 10 a, 11 o, 12 h,
   * 13 m, 14 p, 15 q, other n.
   */
  public final int selector;
  public final PigeonApiWebSettings settings;

  public WebSettingsHandler(PigeonApiWebSettings settings, int selector) {
    this.selector = selector;
    this.settings = settings;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    // Cases are listed out of numeric order; each returns after one call, so the order has no
    // effect and none falls through.
    switch (selector) {
      case 12:
        {

          ((PigeonApiWebSettings.Companion) null)
              .h(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 5:
        {

          ((PigeonApiWebSettings.Companion) null)
              .b(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 7:
        {

          ((PigeonApiWebSettings.Companion) null)
              .d(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 9:
        {

          ((PigeonApiWebSettings.Companion) null)
              .j(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 14:
        {

          ((PigeonApiWebSettings.Companion) null)
              .p(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 6:
        {

          ((PigeonApiWebSettings.Companion) null)
              .g(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 3:
        {

          ((PigeonApiWebSettings.Companion) null)
              .c(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 1:
        {

          ((PigeonApiWebSettings.Companion) null)
              .f(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 11:
        {

          ((PigeonApiWebSettings.Companion) null)
              .o(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 15:
        {

          ((PigeonApiWebSettings.Companion) null)
              .q(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 8:
        {

          ((PigeonApiWebSettings.Companion) null)
              .k(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 13:
        {

          ((PigeonApiWebSettings.Companion) null)
              .m(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 2:
        {

          ((PigeonApiWebSettings.Companion) null)
              .e(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Sits before cases 4, 10 and 0, but Java matches every label first, so those three still
      // reach i, a and l, and only unmatched values such as 16 or -1 come here to n.
      default:
        {

          ((PigeonApiWebSettings.Companion) null)
              .n(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 4:
        {

          ((PigeonApiWebSettings.Companion) null)
              .i(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Selector 10 is the one that reaches helper a, not selector 0, which goes to l.
      case 10:
        {

          ((PigeonApiWebSettings.Companion) null)
              .a(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Last in the source but matched normally, so 0 reaches l.
      case 0:
        {

          ((PigeonApiWebSettings.Companion) null)
              .l(((PigeonApiWebSettings) settings), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
