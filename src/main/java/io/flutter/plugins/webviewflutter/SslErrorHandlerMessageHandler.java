/*
 * Forwards each incoming message and reply, with the held PigeonApiSslErrorHandler, to Companion
 * helper a when the selector is 0 and to helper b otherwise.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for SSL error handler calls, picked by the selector. */
public final class SslErrorHandlerMessageHandler implements ne.b_2 {
  public final int selector;
  public final PigeonApiSslErrorHandler handler;

  public SslErrorHandlerMessageHandler(PigeonApiSslErrorHandler handler, int selector) {
    this.selector = selector;
    this.handler = handler;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      // Written first, yet reached only after case 0 fails to match, so any non-zero selector such
      // as 1 lands on b.
      default:
        {

          ((PigeonApiSslErrorHandler.Companion) null)
              .b(((PigeonApiSslErrorHandler) handler), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiSslErrorHandler.Companion) null)
              .a(((PigeonApiSslErrorHandler) handler), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
