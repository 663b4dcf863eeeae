/*
 * Passes each incoming message and reply, with the held PigeonApiWebStorage, to Companion helper b
 * for selector 0 and to helper a for any other selector.
 */
package io.flutter.plugins.webviewflutter;

/** Message handler for web storage calls, picked by the selector. */
public final class WebStorageHandler implements ne.b_2 {
  public final int selector;
  public final PigeonApiWebStorage storage;

  public WebStorageHandler(PigeonApiWebStorage storage, int selector) {
    this.selector = selector;
    this.storage = storage;
  }

  @Override
  public final void c(Object message, hd.d_2 reply) {
    switch (selector) {
      case 0:
        {

          ((PigeonApiWebStorage.Companion) null)
              .b(((PigeonApiWebStorage) storage), ((Object) message), ((hd.d_2) reply));
          return;
        }
      // Covers every non-zero selector, such as 1 or -1, so those reach a.
      default:
        {

          ((PigeonApiWebStorage.Companion) null)
              .a(((PigeonApiWebStorage) storage), ((Object) message), ((hd.d_2) reply));
          return;
        }
    }
  }
}
