/*
 * Runs target.a() on the calling thread for every kind. Kinds 1 and 2 skip the call when target is
 * null. Kinds 0 and 3, and any other kind, call it without a null check, so a null target there
 * throws NullPointerException.
 */
package app.imaging;

import h0.h2_2;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final h2_2 target;

   public TaskRunnable(h2_2 target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            h2_2 executor2 = target;
            executor2.a();
            break;
         case 1:
            h2_2 executor1 = target;
            if (executor1 != null) {
               executor1.a();
            }
            break;
         case 2:
            h2_2 executor0 = target;
            if (executor0 != null) {
               executor0.a();
            }
            break;
         case 3:
            h2_2 executor3 = target;
            executor3.a();
            break;
         default:
            h2_2 executor = target;
            executor.a();
      }
   }
}
