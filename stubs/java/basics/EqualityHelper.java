// Stand-in for Guava's Objects.equal: null-safe equality of two values.
package basics;

import java.util.Objects;

public abstract class EqualityHelper {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
