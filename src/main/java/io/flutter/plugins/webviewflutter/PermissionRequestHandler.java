/*
 * Hands each incoming message and reply, along with the held PigeonApiPermissionRequest, to
 * Companion helper a when the selector is 0 and to b for any other value.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for permission request calls, picked by the selector. */
public final class PermissionRequestHandler implements ne.b_2 {
  public final int selector;
  public final PigeonApiPermissionRequest request;

  public PermissionRequestHandler(PigeonApiPermissionRequest request, int selector) {
    this.selector = selector;
    this.request = request;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      // Listed first, yet Java still tries case 0 before falling back here, so only non-zero
      // selectors reach b.
      default:
        {

          ((PigeonApiPermissionRequest.Companion) null)
              .b(((PigeonApiPermissionRequest) request), ((Object) message), ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiPermissionRequest.Companion) null)
              .a(((PigeonApiPermissionRequest) request), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
