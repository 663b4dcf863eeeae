/*
 * Walks an ImmutableArray forwards and backwards from a chosen start position as a read-only
 * ListIterator. The index field points between elements: next reads at index and then advances,
 * while previous steps back and then reads, so alternating the two returns the same element. The
 * size is fixed at construction, and add and set always throw UnsupportedOperationException.
 */
package app.collect;

import app.codec.IndexChecks;
import errors.Unreachable;
import java.util.ListIterator;
import util.BaseIterator;

public final class ArrayListIteratorView extends BaseIterator implements ListIterator {
    public int index;
    /**
     * Snapshot of the list size taken once in the constructor; hasNext compares against this
     * value, not a fresh size() call.
     */
    public final int size;
    public final ImmutableArray list;

    public ArrayListIteratorView(ImmutableArray immutableArray, int startIndex) {
        super(2);
        this.list = immutableArray;
        int listSize = immutableArray.size();
        // The start may equal the size, which places the cursor after the last element: for size
        // 3, startIndex 3 is accepted and hasNext is false at once.
        if (startIndex < 0 || startIndex > listSize) {
            Unreachable.indexOutOfBounds(IndexChecks.indexMessage(startIndex, listSize, "index"));
            // If the helper returns instead of throwing, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        this.size = listSize;
        this.index = startIndex;
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object elementAt = elementAt(this.index);
            this.index++;
            return elementAt;
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // With index 2, previous reads element 1 and leaves index at 1, so a following next
            // returns that same element.
            int newIndex = this.index - 1;
            this.index = newIndex;
            return elementAt(newIndex);
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor sits at the start, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
