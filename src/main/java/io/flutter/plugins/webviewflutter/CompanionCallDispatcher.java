package io.flutter.plugins.webviewflutter;

/** Forwards a result to one of several companion callbacks, picked by the selector. */
public final class CompanionCallDispatcher implements kotlin.jvm.functions.Function1 {
  public final int selector;
  /**
   * Must be an ne.c_2 for selectors 0 and 1 and a kotlin.jvm.functions.Function1 for any other value, or the cast in a
   * throws ClassCastException.
   */
  public final Object selected_api;

  public CompanionCallDispatcher(int selector, Object selected_api) {
    this.selector = selector;
    this.selected_api = selected_api;
  }

  @Override
  public final Object invoke(Object obj) {
    final ue.i_2 result = (ue.i_2) obj;
    switch (selector) {
      case 1:
        {

          {
            return ((PigeonApiWebView.Companion) null)
                .s(
                    ((ne.c_2) selected_api),
                    ((ue.i_2) result));
          }
        }
      case 0:
        {

          {
            return ((PigeonApiCookieManager.Companion) null)
                .a(
                    ((ne.c_2) selected_api),
                    ((ue.i_2) result));
          }
        }
      // Covers every selector except 0 and 1, negatives included.
      default:
        {

          {
            return ((ResultCompat.Companion) null)
                .a(
                    ((kotlin.jvm.functions.Function1) selected_api),
                    ((ue.i_2) result));
          }
        }
    }
  }
}
