/*
 * Window of length elements onto a base FixedList starting at offset, sharing its backing array;
 * reads and sub-ranges are checked against length and then shifted by offset into the base.
 */
package app.codec;

import shared.IndexChecks;

public final class SubListView extends FixedList {
  public final FixedList base;
  public final transient int offset;
  public final transient int length;

  public SubListView(FixedList base, int offset, int length) {
    this.base = base;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int viewEnd() {
    return this.base.viewOffset()+this.offset + this.length;
  }

  @Override
  public final int viewOffset() {
    return this.base.viewOffset()+this.offset;
  }

  @Override
  public final Object[] backingArray() {
    return this.base.backingArray();
  }

  @Override
  public final FixedList subList(int fromIndex, int toIndex) {
    IndexChecks.checkRange(fromIndex, toIndex, this.length);
    // Built on base directly, not on this view: with offset 3, subList(1, 3) becomes
    // base.subList(4, 6), so nesting adds no layers.
    return this.base.subList(fromIndex + this.offset, toIndex + this.offset);
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkIndex(index,this.length);
    return this.base.get(index+this.offset);
  }

  @Override
  public final int size() {
    return this.length;
  }
}
