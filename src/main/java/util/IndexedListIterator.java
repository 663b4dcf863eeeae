/*
 * Walks a FixedList in both directions by index. The cursor sits between elements and ranges from
 * 0 to the size captured at construction, and set and add throw UnsupportedOperationException.
 */
package util;

import errors.Unreachable;
import java.util.ListIterator;

public final class IndexedListIterator extends ReadOnlyIterator implements ListIterator {
    public final int size;
    /**
     * next reads at position and then advances, while previous steps back and then reads, so a
     * next followed by a previous returns the same element twice.
     */
    public int position;
    public final FixedList list;

    public IndexedListIterator(FixedList list, int start) {
        super(0);
        // The size is read once here and the start is validated against it, so hasNext never sees
        // a later size.
        int listSize = list.size();
        IndexChecks.checkPosition(start, listSize);
        this.size = listSize;
        this.position = start;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            return elementAt(this.position++);
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.position;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.position);
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, for example right after construction with
        // start 0.
        return this.position - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
