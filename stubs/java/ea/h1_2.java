// Guava's RegularImmutableMap under an obfuscated name: b(size, alternating keys and values,
// builder) makes the map; a repeated key is recorded on the builder (its second) and the later value
// kept.
package ea;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class h1_2 extends java.util.AbstractMap {
    public final LinkedHashMap map = new LinkedHashMap();

    public static h1_2 b(int size, Object[] alternating, app.network.OaidManager builder) {
        h1_2 result = new h1_2();
        for (int i = 0; i < size; i++) {
            Object key = alternating[2 * i];
            Object value = alternating[2 * i + 1];
            Object previous = result.map.put(key, value);
            if (previous != null && builder != null) {
                builder.second = new n0_2(key, previous, value);
            }
        }
        return result;
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableSet(map.entrySet());
    }

    @Override
    public f1_2 keySet() {
        return new f1_2(map.keySet());
    }
}
