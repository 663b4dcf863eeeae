// Stand-in for Guava's ImmutableList: a read-only list whose sub-lists are views (SubListView) and whose iterators are IndexedListIterator.
package app.codec;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class FixedList extends AbstractList {
    public int viewOffset() {
        throw new UnsupportedOperationException();
    }

    public int viewEnd() {
        throw new UnsupportedOperationException();
    }

    public Object[] backingArray() {
        return null;
    }

    @Override
    public FixedList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        // An empty range gives a new SubListView here, where Guava's ImmutableList returns its
        // shared empty list instead.
        if (toIndex - fromIndex == size()) {
            return this;
        }
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }
}
