/*
 * A WrappedCollection over a List that adds the RandomAccess marker and passes its multimap, key,
 * delegate and ancestor unchanged to the superclass.
 */
package app.codec;

import collect.WrappedCollection;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends WrappedCollection implements RandomAccess {
   public RandomAccessList(ListMultiMap multiMap, Object key, List<Object> delegate, WrappedCollection ancestor) {
      super(multiMap, key, delegate, ancestor);
   }
}
