/*
 * Passes each incoming message, its reply object and the stored api to one of two static methods
 * on PigeonApiImageProxy.Companion, selected by the operation code.
 */
package io.flutter.plugins.camerax;

import hd.d_2;

public final class ImageProxyMessageHandler implements ne.b_2 {
  public final int operation;

  public final PigeonApiImageProxy proxyApi;

  public ImageProxyMessageHandler(PigeonApiImageProxy proxyApi, int operation) {
    this.operation = operation;

    this.proxyApi = proxyApi;
  }

  @Override
  public final void c(Object message, d_2 reply) {
    // 0 reaches a; any other value, such as 1 or 4, reaches b.
    switch (this.operation) {
      case 0:
        PigeonApiImageProxy.Companion.a(this.proxyApi, message, reply);
        break;

      default:
        PigeonApiImageProxy.Companion.b(this.proxyApi, message, reply);
        break;
    }
  }
}
