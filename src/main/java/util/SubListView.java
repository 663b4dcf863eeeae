/*
 * Presents length elements of a parent FixedList starting at offset, translating indices into the
 * parent and sharing its backing array.
 */
package util;

public final class SubListView extends FixedList {
    public final FixedList parent;
    public final transient int offset;
    public final transient int length;

    /**
     * Nothing is bounds-checked here, so offset plus length must already fit inside the parent.
     */
    public SubListView(FixedList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List, util.FixedList
    public final FixedList subList(int fromIndex, int toIndex) {
        // Nested ranges are rebased onto the parent, so subList(1, 3) on a view with offset 4 asks
        // the parent for 5 to 7.
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        int start = this.offset;
        return this.parent.subList(fromIndex + start, toIndex + start);
    }

    @Override // java.util.List
    public final Object get(int index) {
        IndexChecks.checkElement(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // util.FixedList
    public final int startIndex() {
        return this.parent.startIndex() + this.offset;
    }

    @Override // util.FixedList
    public final int endIndex() {
        // Example: a parent starting at 2 with offset 3 and length 4 covers array slots 5 up to 9.
        return this.parent.startIndex() + this.offset + this.length;
    }

    @Override // util.FixedList
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }
}
