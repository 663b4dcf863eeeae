/*
 * Holds a non-null Throwable describing how a future failed.
 */
package app.codec;

import concurrent.FailureException;

public final class FailedFuture {
   public final Throwable failure;

   static {
      // Builds one instance at class load and keeps no reference to it.
      new FailedFuture(new FailureException("Failure occurred while trying to finish a future.", 2));
   }

   public FailedFuture(Throwable failure) {
      // A null failure is rejected at construction.
      if (failure == null) {
         throw new NullPointerException();
      } else {
         this.failure = failure;
      }
   }
}
