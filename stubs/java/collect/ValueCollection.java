// A collection builder under a renamed spelling (Guava-style collect internals, library code not
// rebuilt): values are added one by one.
package collect;

public abstract class ValueCollection {
    public abstract void add(Object value);

    // Guava's ImmutableCollection.Builder.expandedCapacity: the old capacity when it suffices,
    // else grown by half plus one, or to the next power of two when that is not enough.
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
