// Guava's ImmutableListMultimap under a renamed spelling: map holds the keys, get(key) the values.
package collect;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class MultiValueMap {
    public final KeyMap map = new KeyMap();

    /** The backing map; keySet().itemIterator() walks the keys in order. */
    public static final class KeyMap extends LinkedHashMap<Object, List> {
        public KeySet keySet() {
            return new KeySet(super.keySet());
        }
    }

    /** The keys of the map, as a Set; itemIterator() walks them in order. */
    public static final class KeySet extends java.util.AbstractSet<Object> {
        public final java.util.Set<Object> keys;

        public KeySet(java.util.Set<Object> keys) {
            this.keys = keys;
        }

        @Override
        public Iterator<Object> iterator() {
            return keys.iterator();
        }

        @Override
        public int size() {
            return keys.size();
        }

        public Iterator itemIterator() {
            return keys.iterator();
        }
    }

    public ValueFactories get(String key) {
        List values = map.get(key);
        return values == null ? new ValueFactories() : ValueFactories.copyOf(values);
    }
}
