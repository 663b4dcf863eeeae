/*
 * Passes an incoming message, its reply and the held PigeonApiFlutterAssetManager to one of three
 * Companion helpers: selector 0 reaches a, 1 reaches b, and every other value reaches c.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for Flutter asset manager calls, picked by the selector. */
public final class FlutterAssetManagerHandler implements ne.b_2 {
  /**
   * Set once, and decides the helper for every call.
   */
  public final int selector;
  public final PigeonApiFlutterAssetManager manager;

  public FlutterAssetManagerHandler(PigeonApiFlutterAssetManager manager, int selector) {
    this.selector = selector;
    this.manager = manager;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 1:
        {

          ((PigeonApiFlutterAssetManager.Companion) null)
              .b(
                  ((PigeonApiFlutterAssetManager) manager),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      // Written ahead of case 0 but taken only when no label matches, so 0 goes to a while 2 or -1
      // goes to c.
      default:
        {

          ((PigeonApiFlutterAssetManager.Companion) null)
              .c(
                  ((PigeonApiFlutterAssetManager) manager),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
      case 0:
        {

          ((PigeonApiFlutterAssetManager.Companion) null)
              .a(
                  ((PigeonApiFlutterAssetManager) manager),
                  ((Object) message),
                  ((hd.d_2) reply));
          return;
        }
    }
  }
}
