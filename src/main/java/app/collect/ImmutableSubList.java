/*
 * Presents a window of a parent ImmutableArray, given by an offset and a length, without copying.
 * get and subList shift indices by the offset and delegate to the parent, and the backing array is
 * the parent's own.
 */
package app.collect;

import app.codec.IndexChecks;

public final class ImmutableSubList extends ImmutableArray {
    public final transient int length;
    public final ImmutableArray list;
    public final transient int offset;

    public ImmutableSubList(ImmutableArray immutableArray, int offset, int length) {
        this.list = immutableArray;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endOffset() {
        // Offsets add up through the parent: a parent start of 2, offset 3 and length 4 give start
        // 5 and end 9.
        return this.list.startOffset() + this.offset + this.length;
    }

    @Override
    public final int startOffset() {
        return this.list.startOffset() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.list.backingArray();
    }

    @Override
    public final ImmutableArray subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        int start = this.offset;
        // Bounds are checked against this view's length and then shifted, so the result views the
        // parent directly.
        return this.list.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        return this.list.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
