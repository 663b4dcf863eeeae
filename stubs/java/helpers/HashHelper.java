// Stand-in for shrinker-outlined helpers: an unmodifiable copy of a field's property map, and string building.
package helpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class HashHelper {
    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map wrap(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static StringBuilder concat(int first, int second, String prefix, String middle, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
