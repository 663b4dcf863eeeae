// A growable value collection under a renamed spelling (Guava-style collect internals, library
// code not rebuilt): keeps the added values in order, starting at the expected size.
package collect;

import java.util.ArrayList;
import java.util.List;

public class HashValueCollection extends ValueCollection {
    private final List<Object> values;

    public HashValueCollection(int expectedSize) {
        values = new ArrayList<>(expectedSize);
    }

    @Override
    public void add(Object value) {
        values.add(value);
    }

    /** ImmutableList.Builder.build: the values added so far, as a read-only list. */
    public ValueArray build() {
        return new ValueArray(values);
    }
}
