/*
 * Passes each incoming message and reply, together with the held PigeonApiWebSettingsCompat, to
 * Companion helper b when the selector is 0 and to helper a for any other value.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for web settings compat calls, picked by the selector. */
public final class WebSettingsCompatHandler implements ne.b_2 {
  /**
   * Set once in the constructor.
   */
  public final int selector;
  public final PigeonApiWebSettingsCompat compat;

  public WebSettingsCompatHandler(PigeonApiWebSettingsCompat compat, int selector) {
    this.selector = selector;
    this.compat = compat;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 0:
        {

          ((PigeonApiWebSettingsCompat.Companion) null)
              .b(
                  ((PigeonApiWebSettingsCompat) compat),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      // Covers every non-zero selector, such as 1 or -1, which all reach a.
      default:
        {

          ((PigeonApiWebSettingsCompat.Companion) null)
              .a(
                  ((PigeonApiWebSettingsCompat) compat),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
    }
  }
}
