// Stand-in for shrinker-outlined throw helpers of collection iterators.
package errors;

import java.util.NoSuchElementException;

public abstract class Failures {
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
