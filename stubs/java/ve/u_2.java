// Kotlin's mapOf under its obfuscated name: d = mapOf(vararg pairs), keeping their order.
package ve;

import java.util.LinkedHashMap;
import java.util.Map;

public final class u_2 {
    private u_2() {
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> d(ue.g_2... pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (ue.g_2 pair : pairs) {
            map.put((K) pair.a, (V) pair.b);
        }
        return map;
    }
}
