// Kotlin's set builder (buildSet) under a renamed spelling: a set kept in a backing map; EMPTY =
// the shared empty set.
package builders;

import java.util.AbstractSet;
import java.util.Iterator;

public class IntSetBuilder extends AbstractSet<Object> {
    public static final IntSetBuilder EMPTY = new IntSetBuilder(0);

    public final BuilderMap backing;

    public IntSetBuilder(int capacity) {
        backing = new BuilderMap(capacity);
    }

    public boolean add(int value) {
        return backing.put(value, Boolean.TRUE) == null;
    }

    @Override
    public Iterator<Object> iterator() {
        return backing.keySet().iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
