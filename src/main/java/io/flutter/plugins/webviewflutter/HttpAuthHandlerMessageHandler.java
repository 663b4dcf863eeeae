/*
 * Forwards an incoming message and reply, with the held PigeonApiHttpAuthHandler, to one of three
 * Companion helpers chosen by the selector: 0 goes to a, 1 to c, and any other value to b.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for HTTP auth handler calls, picked by the selector. */
public final class HttpAuthHandlerMessageHandler implements ne.b_2 {
  /**
   * Final, so an instance routes every call to one helper.
   */
  public final int selector;
  public final PigeonApiHttpAuthHandler handler;

  public HttpAuthHandlerMessageHandler(PigeonApiHttpAuthHandler handler, int selector) {
    this.selector = selector;
    this.handler = handler;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 1:
        {

          ((PigeonApiHttpAuthHandler.Companion) null)
              .c(
                  ((PigeonApiHttpAuthHandler) handler),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiHttpAuthHandler.Companion) null)
              .a(
                  ((PigeonApiHttpAuthHandler) handler),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      // Reached for every selector other than 0 and 1, for example 2 or -1.
      default:
        {

          ((PigeonApiHttpAuthHandler.Companion) null)
              .b(
                  ((PigeonApiHttpAuthHandler) handler),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
    }
  }
}
