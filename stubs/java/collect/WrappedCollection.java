// Stand-in for Guava's multimap WrappedList: the live list of one key's values; changes keep the multimap's size in step, and an emptied list leaves the map.
package collect;

import java.util.AbstractList;
import java.util.List;

import app.codec.ListMultiMap;

public class WrappedCollection extends AbstractList {
    public final ListMultiMap multimap;
    public final Object key;
    public final List<Object> delegate;
    public final WrappedCollection ancestor;

    public WrappedCollection(ListMultiMap multimap, Object key, List<Object> delegate, WrappedCollection ancestor) {
        this.multimap = multimap;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        boolean wasEmpty = delegate.isEmpty();
        delegate.add(index, element);
        multimap.size++;
        // With an ancestor set, this stub never puts the list into the map, whereas Guava hands
        // that step to the ancestor.
        if (wasEmpty && ancestor == null) {
            multimap.map.put(key, delegate);
        }
    }

    @Override
    public Object remove(int index) {
        Object removed = delegate.remove(index);
        multimap.size--;
        // Likewise, an emptied list with an ancestor stays mapped here; Guava passes the removal
        // up to the ancestor.
        if (delegate.isEmpty() && ancestor == null) {
            multimap.map.remove(key);
        }
        return removed;
    }
}
