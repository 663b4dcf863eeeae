// Stand-in for Guava's UnmodifiableIterator: an iterator whose remove always throws; kind is the shrinker's merge tag.
package shared;

import java.util.Iterator;

public abstract class IteratorBase implements Iterator {
    public final int kind;

    public IteratorBase(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
