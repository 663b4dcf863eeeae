// A multimap builder's backing map under a renamed spelling (Guava-style collect internals,
// library code not rebuilt): one value collection per key, in insertion order.
package collect;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueMultimap {
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public static ValueMultimap create() {
        return new ValueMultimap();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.put(key, value);
    }

    /** The keys in insertion order. */
    public java.util.Set<Object> keys() {
        return map.keySet();
    }
}
