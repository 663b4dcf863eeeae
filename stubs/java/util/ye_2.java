// Guava's ImmutableCollection.Builder.expandedCapacity under an obfuscated name: the grown
// capacity (old * 1.5 + 1, or the next power of two above the minimum).
package util;

public final class ye_2 {
    public static int a(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
