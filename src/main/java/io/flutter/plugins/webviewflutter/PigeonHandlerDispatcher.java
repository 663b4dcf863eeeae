/*
 * Shares one message-handler shape across seven Pigeon API types, calling only helper a on each
 * one's Companion: the selector picks which type selected_api is cast to, and the message and
 * reply go to that type's helper. Selector 0 means PigeonApiAndroidMessage, 1
 * PigeonApiCertificate, 2 PigeonApiCustomViewCallback, 3 PigeonApiDownloadListener, 4
 * PigeonApiGeolocationPermissionsCallback, 5 PigeonApiJavaScriptChannel, and any other value
 * PigeonApiWebViewFeature.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler that forwards to one of several Pigeon API handlers, picked by the selector. */
public final class PigeonHandlerDispatcher implements ne.b_2 {
  public final int selector;
  /**
   * Must match the type the selector expects; a non-null object of another API type makes the cast
   * in c throw ClassCastException before any helper runs.
   */
  public final Object selected_api;

  public PigeonHandlerDispatcher(int selector, Object selected_api) {
    this.selector = selector;
    this.selected_api = selected_api;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 2:
        {

          ((PigeonApiCustomViewCallback.Companion) null)
              .a(
                  ((PigeonApiCustomViewCallback) selected_api),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      // Placed before several cases but taken only when none match, so 6 or -1 reaches
      // PigeonApiWebViewFeature while 0 to 5 go to their own cases.
      default:
        {

          ((PigeonApiWebViewFeature.Companion) null)
              .a(
                  ((PigeonApiWebViewFeature) selected_api),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      case 5:
        {

          ((PigeonApiJavaScriptChannel.Companion) null)
              .a(
                  ((PigeonApiJavaScriptChannel) selected_api),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      case 3:
        {

          ((PigeonApiDownloadListener.Companion) null)
              .a(
                  ((PigeonApiDownloadListener) selected_api),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiAndroidMessage.Companion) null)
              .a(
                  ((PigeonApiAndroidMessage) selected_api),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      case 1:
        {

          ((PigeonApiCertificate.Companion) null)
              .a(
                  ((PigeonApiCertificate) selected_api),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      case 4:
        {

          ((PigeonApiGeolocationPermissionsCallback.Companion) null)
              .a(
                  ((PigeonApiGeolocationPermissionsCallback) selected_api),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
    }
  }
}
