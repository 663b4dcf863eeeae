// Stand-in for Guava's Objects.equal: null-safe equality of two values.
package common;

import java.util.Objects;

public abstract class ObjectsUtil {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
