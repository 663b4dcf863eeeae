// Stand-in for a shrinker-outlined helper: an unmodifiable copy of a field's property map.
package gf;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class HashHelper {
    public static Map freeze(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** A shrinker-outlined concatenation: prefix + value + suffix, left open for more. */
    public static StringBuilder concat(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
