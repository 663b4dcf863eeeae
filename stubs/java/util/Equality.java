// Stand-in for Guava's Objects.equal: null-safe equality of two values.
package util;

import java.util.Objects;

public abstract class Equality {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
