// Stand-in for Guava's Objects.equal: null-safe equality of two values.
package checks;

import java.util.Objects;

public abstract class ObjectChecks {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
