// Guava's ImmutableMap.of under a renamed spelling: fromEntries(n, alternating keys and values, _)
// is the map of the first n pairs.
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueMap {
    public static Map fromEntries(int count, Object[] alternating, Object unused) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < count; i++) {
            map.put(alternating[2 * i], alternating[2 * i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}
