// Stand-in for shrinker-outlined helpers: one-entry property maps, unmodifiable copies of them, and string building.
package common;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import util.Registration;

public abstract class HashHelper {
    public static Map register(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static Map wrap(Map properties) {
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    public static HashMap pair(Class type, Registration value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static String concat(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
