/*
 * Walks a FixedList in both directions by index, using a cursor that sits between elements. next
 * reads at the cursor and then advances it, while previous steps back and then reads, so
 * alternating the two returns the same element.
 */
package app.codec;

import java.util.ListIterator;

import errors.Failures;
import shared.IndexChecks;
import shared.IteratorBase;

/**
 * A read-only list iterator that reads the elements of a list by index.
 */
public final class IndexedListIterator extends IteratorBase implements ListIterator {
  public final int size;
  public int index;
  public final FixedList list;

  /**
   * Accepts a start from 0 to size inclusive; size is captured once here, so hasNext ignores later
   * changes to the list's length.
   */
  public IndexedListIterator(FixedList list, int index) {
    super(1);
    int size = list.size();
    if (index < 0 || index > size) {
      Failures.indexOutOfBounds(IndexChecks.positionIndexMessage(index, size, "index"));
      throw null;
    }

    this.size = size;
    this.index=  index;
    this.list = list;
  }

  public final Object elementAt(int index) {
    return list.get(index);
  }

  @Override
  public final void add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      // Example: with the cursor at 2 this returns element 2 and leaves the cursor at 3;
      // previous() then returns element 2 again.
      return elementAt(index++);
    }
    Failures.noSuchElement();
    return null;
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final Object previous() {
    if (hasPrevious()) {
      return elementAt(--index);
    }
    Failures.noSuchElement();
    return null;
  }

  @Override
  public final int previousIndex() {
    return index - 1;
  }

  @Override
  public final void set(Object o) {
    throw new UnsupportedOperationException();
  }
}
