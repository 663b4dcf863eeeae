// Stand-in for Guava's multimap key set: a live view of the backing map's keys; removing a key drops its values from the multimap.
package app.codec;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class KeySetView extends AbstractSet {
    public final ListMultiMap multimap;
    public final BackingMap map;

    public KeySetView(ListMultiMap multimap, BackingMap map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            Map.Entry current;

            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                current = (Map.Entry) entries.next();
                return current.getKey();
            }

            @Override
            public void remove() {
                if (current == null) {
                    throw new IllegalStateException();
                }
                Collection values = (Collection) current.getValue();
                entries.remove();
                multimap.size -= values.size();
                values.clear();
                current = null;
            }
        };
    }

    @Override
    public boolean remove(Object key) {
        Collection values = (Collection) map.remove(key);
        // This returns true for any present key, even one whose value collection is empty, while
        // Guava's multimap key set returns true only when values were removed.
        if (values == null) {
            return false;
        }
        multimap.size -= values.size();
        values.clear();
        return true;
    }
}
