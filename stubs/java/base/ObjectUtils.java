// Stand-in for Guava's Objects.equal: null-safe equality of two values.
package base;

import java.util.Objects;

public abstract class ObjectUtils {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
