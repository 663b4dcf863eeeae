/*
 * Set view over a CompactMap that acts as either the entry set or the key set, depending on mode.
 * Each operation first checks for a delegate map and, if there is one, forwards to that map's
 * entrySet or keySet. Otherwise it works on the compact arrays directly through indexOf,
 * CompactTables.findEntry, removeKey and CompactHashIterator. Size and clear behave the same in
 * both modes and go straight to the map, so only contains, iterator and remove differ by mode.
 */
package app.codec;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import util.CompactTables;
import util.Equality;

/**
 * Entry set (mode 0) or key set (any other mode) view of a {@link CompactMap}.
 */
public final class MapViewSet extends AbstractSet {
    /**
     * 0 selects entry behavior, and every other value behaves as a key set.
     */
    public final int mode;
    public final CompactMap map;

    public MapViewSet(CompactMap compactMap, int mode) {
        this.mode = mode;
        this.map = compactMap;
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (mode) {
            case 0:
                CompactMap compactMap = this.map;
                Map delegate = compactMap.delegate();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int indexOf = compactMap.indexOf(entry.getKey());
                    // An entry matches only when its key is present and the stored value equals
                    // its value, so the same key with a different value is not contained.
                    if (indexOf != -1 && Equality.equal(compactMap.values()[indexOf], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                CompactMap compactMap = this.map;
                Map delegate = compactMap.delegate();
                // CompactHashIterator is built with 1 for entries here and with 0 for keys below.
                return delegate != null ? delegate.entrySet().iterator() : new CompactHashIterator(compactMap, 1);
            default:
                CompactMap compactMap2 = this.map;
                Map delegate2 = compactMap2.delegate();
                return delegate2 != null ? delegate2.keySet().iterator() : new CompactHashIterator(compactMap2, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                CompactMap compactMap = this.map;
                Map delegate = compactMap.delegate();
                if (delegate != null) {
                    return delegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // The table lookup runs only when needsAllocArrays is false; otherwise the
                    // removal returns false.
                    if (!compactMap.needsAllocArrays()) {
                        int hashSeed = compactMap.hashSeed();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = compactMap.table;
                        Objects.requireNonNull(obj2);
                        // findEntry matches key and value together and gives the entry's position,
                        // or -1 when either does not match.
                        int findEntry = CompactTables.findEntry(key, value, hashSeed, obj2, compactMap.entries(), compactMap.keys(), compactMap.values());
                        if (findEntry != -1) {
                            compactMap.removeEntry(findEntry, hashSeed);
                            // The view lowers elementCount and raises modCount itself after
                            // removeEntry, keeping the count in step with the arrays.
                            compactMap.elementCount--;
                            compactMap.modCount += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactMap compactMap2 = this.map;
                Map delegate2 = compactMap2.delegate();
                // removeKey gives the NOT_FOUND sentinel for a missing key, so a key whose stored
                // value is null still reports true when removed.
                return delegate2 != null ? delegate2.keySet().remove(obj) : compactMap2.removeKey(obj) != CompactMap.NOT_FOUND;
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
