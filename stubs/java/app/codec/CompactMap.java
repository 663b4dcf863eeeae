// Stand-in for Guava's CompactHashMap (its map operations, not a java.util.Map, since values() gives the value array): keys, values and chain links in parallel arrays, buckets in a table of head links; never switches to a delegate map.
package app.codec;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CompactMap {
    /**
     * Returned by removeKey when the key is absent, so a stored null value stays distinguishable.
     */
    public static final Object NOT_FOUND = new Object();

    /**
     * Bucket heads: entry index plus one, 0 for an empty bucket; null until the first put.
     */
    public Object table;
    public int elementCount;
    public int modCount;
    public Map delegateMap;
    /**
     * Holds only next links, unlike Guava, which also packs a hash prefix into each entry and
     * compares it before calling equals.
     */
    private int[] links;
    private Object[] keyArray;
    private Object[] valueArray;
    private int mask;

    public final Map delegate() {
        return delegateMap;
    }

    public final boolean needsAllocArrays() {
        return table == null;
    }

    public final int hashSeed() {
        return mask;
    }

    /**
     * Per entry, the index of the next entry in its bucket plus one, 0 at the end of a chain.
     */
    public final int[] entries() {
        return links;
    }

    public final Object[] keys() {
        return keyArray;
    }

    public final Object[] values() {
        return valueArray;
    }

    public final int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int next = ((int[]) table)[HashMixer.hashOf(key) & mask];
        while (next != 0) {
            int index = next - 1;
            if (Objects.equals(keyArray[index], key)) {
                return index;
            }
            next = links[index];
        }
        return -1;
    }

    public final int size() {
        Map delegate = delegate();
        return delegate != null ? delegate.size() : elementCount;
    }

    public final boolean containsKey(Object key) {
        Map delegate = delegate();
        return delegate != null ? delegate.containsKey(key) : indexOf(key) != -1;
    }

    public final Object get(Object key) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.get(key);
        }
        int index = indexOf(key);
        return index == -1 ? null : valueArray[index];
    }

    public final Object put(Object key, Object value) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.put(key, value);
        }
        if (needsAllocArrays()) {
            allocArrays(4);
        }
        int index = indexOf(key);
        if (index != -1) {
            Object old = valueArray[index];
            valueArray[index] = value;
            return old;
        }
        int newIndex = elementCount;
        if (newIndex == keyArray.length) {
            // Doubles the entry arrays and rebuilds the table here, where Guava grows the entries
            // by about half and resizes the table on its own load threshold.
            allocArrays(keyArray.length * 2);
        }
        keyArray[newIndex] = key;
        valueArray[newIndex] = value;
        int bucket = HashMixer.hashOf(key) & mask;
        int[] heads = (int[]) table;
        links[newIndex] = heads[bucket];
        heads[bucket] = newIndex + 1;
        elementCount = newIndex + 1;
        modCount += 32;
        return null;
    }

    public final Object remove(Object key) {
        Map delegate = delegate();
        if (delegate != null) {
            return delegate.remove(key);
        }
        Object old = removeKey(key);
        return old == NOT_FOUND ? null : old;
    }

    /**
     * Returns the removed value, or NOT_FOUND when the key is absent.
     */
    public final Object removeKey(Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object old = valueArray[index];
        removeEntry(index, mask);
        elementCount--;
        modCount += 32;
        return old;
    }

    /**
     * Unlinks the entry at index from its bucket and moves the last entry (at elementCount - 1)
     * into its slot. The caller lowers elementCount afterwards.
     */
    public final void removeEntry(int index, int mask) {
        int[] heads = (int[]) table;
        unlink(heads, index, mask);
        int last = elementCount - 1;
        if (index < last) {
            Object movedKey = keyArray[last];
            int bucket = HashMixer.hashOf(movedKey) & mask;
            if (heads[bucket] == last + 1) {
                heads[bucket] = index + 1;
            } else {
                int previous = heads[bucket] - 1;
                while (links[previous] != last + 1) {
                    previous = links[previous] - 1;
                }
                links[previous] = index + 1;
            }
            keyArray[index] = movedKey;
            valueArray[index] = valueArray[last];
            links[index] = links[last];
        }
        keyArray[last] = null;
        valueArray[last] = null;
        links[last] = 0;
    }

    public final void clear() {
        if (needsAllocArrays()) {
            return;
        }
        Map delegate = delegate();
        if (delegate != null) {
            delegate.clear();
            return;
        }
        modCount += 32;
        Arrays.fill(keyArray, 0, elementCount, null);
        Arrays.fill(valueArray, 0, elementCount, null);
        Arrays.fill(links, 0, elementCount, 0);
        Arrays.fill((int[]) table, 0);
        elementCount = 0;
    }

    public final Set entrySet() {
        return new MapViewSet(this, 0);
    }

    public final Set keySet() {
        return new MapViewSet(this, 1);
    }

    private void unlink(int[] heads, int index, int mask) {
        int bucket = HashMixer.hashOf(keyArray[index]) & mask;
        if (heads[bucket] == index + 1) {
            heads[bucket] = links[index];
            return;
        }
        int previous = heads[bucket] - 1;
        while (previous >= 0) {
            if (links[previous] == index + 1) {
                links[previous] = links[index];
                return;
            }
            previous = links[previous] - 1;
        }
    }

    private void allocArrays(int capacity) {
        int count = elementCount;
        keyArray = keyArray == null ? new Object[capacity] : Arrays.copyOf(keyArray, capacity);
        valueArray = valueArray == null ? new Object[capacity] : Arrays.copyOf(valueArray, capacity);
        links = new int[capacity];
        int tableSize = Integer.highestOneBit(capacity - 1) << 1;
        mask = tableSize - 1;
        int[] heads = new int[tableSize];
        for (int i = 0; i < count; i++) {
            int bucket = HashMixer.hashOf(keyArray[i]) & mask;
            links[i] = heads[bucket];
            heads[bucket] = i + 1;
        }
        table = heads;
    }
}
