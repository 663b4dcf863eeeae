// Argument checks under a renamed spelling (Guava-style collect internals, library code not
// rebuilt): a map entry needs a key and a value, a size can't be negative.
package collect;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkSize(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
