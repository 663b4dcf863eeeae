// Guava's collect checks under an obfuscated name: c checks a map entry has no nulls, j is the last
// element of a list.
package ea;

import java.util.List;

public final class r_2 {
    public static void c(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static Object j(List list) {
        return list.get(list.size() - 1);
    }
}
