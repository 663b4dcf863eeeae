// Stand-in for Guava's Preconditions.checkNotNull.
package app.checks;

public abstract class Checks {
    public static Object notNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
