// Guava's ImmutableSet: an unmodifiable copy of a set, in the set's iteration order.
package collect;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FrozenSet extends AbstractSet {
    public final Set elements;

    public FrozenSet(Collection elements) {
        // Guava's ImmutableSet throws on a null element, but this LinkedHashSet copy keeps it.
        this.elements = Collections.unmodifiableSet(new LinkedHashSet(elements));
    }

    public static FrozenSet copyOf(Set set) {
        return set instanceof FrozenSet ? (FrozenSet) set : new FrozenSet(set);
    }

    public Iterator elementIterator() {
        return elements.iterator();
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
