// Stand-in for Guava's RegularImmutableList: a read-only list over the first size slots of an array.
package collect;

import java.util.AbstractList;

public final class ArrayValueList extends AbstractList {
    public static final ArrayValueList EMPTY = new ArrayValueList(new Object[0], 0);

    public final Object[] array;
    public final int size;

    public ArrayValueList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
