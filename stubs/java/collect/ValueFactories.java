// Value factories under a renamed spelling (Guava-style collect internals, library code not
// rebuilt): DEFAULT is the default factory.
package collect;

public class ValueFactories {
    public static final ValueFactory DEFAULT = new ValueFactory() {
    };

    // Guava's ImmutableList.asImmutableList: the first count elements as a read-only list.
    public static ArrayValueList fromArray(int count, Object[] elements) {
        return count == 0 ? ArrayValueList.EMPTY : new ArrayValueList(elements, count);
    }
}
