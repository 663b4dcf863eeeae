// Stand-in for Guava's CompactHashMap iterator: walks the entry arrays in order; kind 1 yields entries, kind 0 keys.
package app.codec;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CompactHashIterator implements Iterator {
    public final CompactMap map;
    public final int kind;
    public int expectedModCount;
    public int currentIndex;
    public int indexToRemove = -1;

    public CompactHashIterator(CompactMap map, int kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
        this.currentIndex = map.size() == 0 ? -1 : 0;
    }

    @Override
    public boolean hasNext() {
        return currentIndex >= 0;
    }

    @Override
    public Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int index = currentIndex;
        indexToRemove = index;
        currentIndex = index + 1 < map.elementCount ? index + 1 : -1;
        return kind == 1 ? new MapEntry(map, index) : map.keys()[index];
    }

    @Override
    public void remove() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (indexToRemove < 0) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        map.removeKey(map.keys()[indexToRemove]);
        expectedModCount = map.modCount;
        // The last entry moved into the removed slot, so it is visited next.
        currentIndex = indexToRemove < map.elementCount ? indexToRemove : -1;
        indexToRemove = -1;
    }
}
