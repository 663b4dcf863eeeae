// Stand-in for shrinker-outlined throw helpers: out-of-range index, exhausted iterator, unexpected value.
package errors;

import java.util.NoSuchElementException;

public abstract class Unreachable {
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
