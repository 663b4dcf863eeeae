/*
 * An immutable lookup key made of a ConfigType and an Integer index, built from a Pair, with
 * value-based equality so it can key hash maps.
 */
package app.codec;

import app.network.Pair;
import common.ObjectsUtil;

import java.util.Arrays;

public final class ConfigKey {
   public final ConfigType type;
   public final Integer index;

   /**
    * Casts the pair's first and second elements, so a pair holding other types fails here with
    * ClassCastException.
    */
   public ConfigKey(Pair param) {
      this.type = (ConfigType)param.first;
      this.index = (Integer)param.second;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof ConfigKey)) {
         return false;
      } else {
         ConfigKey other = (ConfigKey)o;
         // Two keys are equal when both type and index match, null-tolerant through
         // ObjectsUtil.equal.
         return ObjectsUtil.equal(this.type, other.type)
                  && ObjectsUtil.equal(this.index, other.index)
                  && ObjectsUtil.equal(null, null)
                  && ObjectsUtil.equal(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // The last two slots stay null, so keys equal under equals always produce the same hash.
      Object[] values = new Object[]{null, null, null, null};
      values[0] = this.type;
      values[1] = this.index;
      return Arrays.hashCode(values);
   }
}
