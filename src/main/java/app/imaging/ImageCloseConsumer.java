/*
 * Handles a wrapped image d_2 delivered to a consumer. When the flag at wrappedImage.a.h.g is set,
 * which the log text ties to an aborted request, image b is closed at once. Otherwise an m_2 task
 * is queued on owner.a. Consumer kind 0 queues task kind 1, and any other kind queues task kind 0.
 */
package app.imaging;

import androidx.camera.core.Logger;

public final class ImageCloseConsumer implements androidx.core.util.Consumer<Object> {
   public final int kind;
   public final n_2 owner;

   public ImageCloseConsumer(n_2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object wrappedImage) {
      switch (kind) {
         case 0:
            n_2 executionChecker0 = owner;
            d_2 wrappedImage0 = (d_2)wrappedImage;
            if (wrappedImage0.a.h.g) {
               wrappedImage0.b.close();
            } else {
               executionChecker0.a.execute(new m_2(executionChecker0, wrappedImage0, 1));
            }
            break;
         default:
            n_2 executionChecker1 = owner;
            d_2 wrappedImage1 = (d_2)wrappedImage;
            if (wrappedImage1.a.h.g) {
               // Only the non-zero kind logs before closing, and it logs under the postview
               // message.
               Logger.w("ProcessingNode", "The postview image is closed due to request aborted");
               wrappedImage1.b.close();
            } else {
               executionChecker1.a.execute(new m_2(executionChecker1, wrappedImage1, 0));
            }
      }
   }
}
