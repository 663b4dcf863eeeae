/*
 * Routes a value received by a consumer callback to owner, choosing the path by kind. Kinds 0 and
 * 1 pass an o_2 to owner.q; kind 1 then also records it as the pending result in owner.f. Any
 * other kind passes an e_2 to owner.r.
 */
package app.imaging;

import nd.d0_2;

import androidx.core.util.Preconditions;

public final class ConsumerAdapter implements androidx.core.util.Consumer<Object> {
   public final int kind;
   public final jg.c_2 owner;

   public ConsumerAdapter(jg.c_2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void accept(Object o) {
      switch (kind) {
         case 0: {
            jg.c_2 target = owner;
            o_2 result = (o_2)o;
            target.q(result);
            break;
         }
         case 1: {
            o_2 result = (o_2)o;
            jg.c_2 target = owner;
            target.q(result);
            d0_2 pendingResult = (d0_2)target.f;
            // owner.q has already received the result here, so if owner.f still holds an earlier
            // result, checkState throws IllegalStateException after that call.
            Preconditions.checkState(pendingResult.c == null, "Pending request should be null");
            pendingResult.c = result;
            break;
         }
         default: {
            jg.c_2 target = owner;
            e_2 output = (e_2)o;
            target.r(output);
            break;
         }
      }
   }
}
