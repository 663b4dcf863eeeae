/*
 * Sends an incoming message and reply, together with the held PigeonApiSslCertificate, to one of
 * five Companion helpers selected by an int fixed at construction: 0 reaches e, 1 reaches c, 2
 * reaches b, 3 reaches d, and every other value reaches a.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for SSL certificate calls, picked by the selector. */
public final class SslCertificateHandler implements ne.b_2 {
  public final int selector;
  public final PigeonApiSslCertificate certificate;

  public SslCertificateHandler(PigeonApiSslCertificate certificate, int selector) {
    this.selector = selector;
    this.certificate = certificate;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 1:
        {

          ((PigeonApiSslCertificate.Companion) null)
              .c(((PigeonApiSslCertificate) certificate), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 3:
        {

          ((PigeonApiSslCertificate.Companion) null)
              .d(((PigeonApiSslCertificate) certificate), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiSslCertificate.Companion) null)
              .e(((PigeonApiSslCertificate) certificate), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Sits before case 2 but Java checks every label first, so 2 still goes to b and only values
      // like 4 or -1 fall through to a.
      default:
        {

          ((PigeonApiSslCertificate.Companion) null)
              .a(((PigeonApiSslCertificate) certificate), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 2:
        {

          ((PigeonApiSslCertificate.Companion) null)
              .b(((PigeonApiSslCertificate) certificate), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
