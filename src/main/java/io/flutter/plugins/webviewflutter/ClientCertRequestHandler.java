/*
 * Routes an incoming message and its reply, with the held request API as first argument, to one of
 * three static helpers on PigeonApiClientCertRequest.Companion: selector 0 reaches b, 1 reaches c,
 * and any other value reaches a.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for client certificate request calls, picked by the selector. */
public final class ClientCertRequestHandler implements ne.b_2 {
  /**
   * Fixed for the life of the instance, so every call on one handler reaches the same helper.
   */
  public final int selector;
  public final PigeonApiClientCertRequest request;

  public ClientCertRequestHandler(PigeonApiClientCertRequest request, int selector) {
    this.selector = selector;
    this.request = request;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 0:
        {

          ((PigeonApiClientCertRequest.Companion) null)
              .b(((PigeonApiClientCertRequest) request), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 1:
        {

          ((PigeonApiClientCertRequest.Companion) null)
              .c(((PigeonApiClientCertRequest) request), ((Object) message), ((hd.d_2) reply));
          return;
        }
      default:
        {

          ((PigeonApiClientCertRequest.Companion) null)
              .a(((PigeonApiClientCertRequest) request), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
