/*
 * Routes an incoming message and its reply, along with the held PigeonApiSslCertificateDName, to
 * one of four Companion helpers chosen by a selector fixed in the constructor: 0 goes to c, 1 to
 * a, 2 to b, and any other value to d.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for SSL certificate distinguished name calls, picked by the selector. */
public final class SslCertificateDNameHandler implements ne.b_2 {
  public final int selector;
  public final PigeonApiSslCertificateDName name;

  public SslCertificateDNameHandler(PigeonApiSslCertificateDName name, int selector) {
    this.selector = selector;
    this.name = name;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 1:
        {

          ((PigeonApiSslCertificateDName.Companion) null)
              .a(((PigeonApiSslCertificateDName) name), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 2:
        {

          ((PigeonApiSslCertificateDName.Companion) null)
              .b(((PigeonApiSslCertificateDName) name), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiSslCertificateDName.Companion) null)
              .c(((PigeonApiSslCertificateDName) name), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Last in the switch but taken for any unmatched value, such as 3 or -1, which all reach d.
      default:
        {

          ((PigeonApiSslCertificateDName.Companion) null)
              .d(((PigeonApiSslCertificateDName) name), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
