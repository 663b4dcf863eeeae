/*
 * Map.Entry view of one key in a CompactMap that stays usable after the map changes. It keeps the
 * key and a cached slot index. Reads and writes go to the map's delegate when one exists, and
 * otherwise to the values array at that index after refreshIndex has checked it.
 */
package app.codec;

import java.util.Map;

import util.Equality;

public final class MapEntry extends BaseMapEntry {
    public int index;
    public final Object key;
    public final CompactMap owner;

    /**
     * The key is captured once from keys()[index], so the entry keeps naming that key even if its
     * slot moves later.
     */
    public MapEntry(CompactMap compactMap, int index) {
        super(0);
        this.owner = compactMap;
        Object obj = CompactMap.NOT_FOUND;
        this.key = compactMap.keys()[index];
        this.index = index;
    }

    // Looks the key up again when the map has changed since the index was taken.
    public final void refreshIndex() {
        int i = this.index;
        Object obj = this.key;
        CompactMap compactMap = this.owner;
        // The cached index is kept only when it is not -1, lies below size() and still holds an
        // equal key; otherwise indexOf finds the key again, or gives -1 if it is gone.
        if (i != -1 && i < compactMap.size() && Equality.equal(obj, compactMap.keys()[this.index])) {
            return;
        }
        Object obj2 = CompactMap.NOT_FOUND;
        this.index = compactMap.indexOf(obj);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactMap compactMap = this.owner;
        Map delegate = compactMap.delegate();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        // A key removed from the map reads as null.
        if (i == -1) {
            return null;
        }
        return compactMap.values()[i];
    }

    @Override
    public final Object setValue(Object obj) {
        CompactMap compactMap = this.owner;
        Map delegate = compactMap.delegate();
        Object obj2 = this.key;
        if (delegate != null) {
            return delegate.put(obj2, obj);
        }
        refreshIndex();
        int i = this.index;
        // If the key was removed, setValue inserts it again and reports null as the previous
        // value.
        if (i == -1) {
            compactMap.put(obj2, obj);
            return null;
        }
        Object obj3 = compactMap.values()[i];
        compactMap.values()[this.index] = obj;
        return obj3;
    }
}
