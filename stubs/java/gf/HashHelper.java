// Stand-in for a shrinker-outlined helper: an unmodifiable copy of a field's property map.
package gf;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class HashHelper {
    public static Map freeze(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }
}
