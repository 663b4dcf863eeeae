/*
 * Passes each incoming message and reply, with the held PigeonApiSslError, to Companion helper a
 * for selector 0 and helper b for any other selector.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for SSL error calls, picked by the selector. */
public final class SslErrorMessageHandler implements ne.b_2 {
  /**
   * Final, so routing never changes after construction.
   */
  public final int selector;
  public final PigeonApiSslError error;

  public SslErrorMessageHandler(PigeonApiSslError error, int selector) {
    this.selector = selector;
    this.error = error;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 0:
        {

          ((PigeonApiSslError.Companion) null)
              .a(((PigeonApiSslError) error), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Covers every non-zero value, for example 1 or -3.
      default:
        {

          ((PigeonApiSslError.Companion) null)
              .b(((PigeonApiSslError) error), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
