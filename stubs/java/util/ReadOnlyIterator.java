// Stand-in for Guava's UnmodifiableIterator: an iterator whose remove always throws; kind is the shrinker's merge tag.
package util;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    public final int kind;

    public ReadOnlyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
