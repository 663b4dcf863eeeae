// Stand-in for Guava's ImmutableList: a read-only list whose sub-lists are views (ImmutableSubList) and whose iterators are ArrayListIteratorView.
package app.collect;

import app.codec.IndexChecks;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class ImmutableArray extends AbstractList {
    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    public Object[] backingArray() {
        return null;
    }

    @Override
    public ImmutableArray subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        // An empty range gives a new ImmutableSubList here, where Guava's ImmutableList returns
        // its shared empty list instead.
        if (toIndex - fromIndex == size()) {
            return this;
        }
        return new ImmutableSubList(this, fromIndex, toIndex - fromIndex);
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
        return new ArrayListIteratorView(this, index);
    }
}
