// Value factories under a renamed spelling (Guava-style collect internals, library code not
// rebuilt): DEFAULT is the default factory. R8 gave the name to Guava's ImmutableList too: an
// instance is a read-only list, made by copyOf.
package collect;

public class ValueFactories extends java.util.AbstractList {
    public static final ValueFactory DEFAULT = new ValueFactory() {
    };

    // Guava's ImmutableList.asImmutableList: the first count elements as a read-only list.
    public static ArrayValueList fromArray(int count, Object[] elements) {
        return count == 0 ? ArrayValueList.EMPTY : new ArrayValueList(elements, count);
    }

    public final java.util.List elements;

    public ValueFactories() {
        this.elements = java.util.Collections.emptyList();
    }

    public ValueFactories(java.util.Collection elements) {
        this.elements = new java.util.ArrayList(elements);
    }

    public static ValueFactories copyOf(java.util.Collection elements) {
        return elements instanceof ValueFactories ? (ValueFactories) elements : new ValueFactories(elements);
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
