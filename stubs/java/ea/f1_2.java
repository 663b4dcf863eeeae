// Guava's ImmutableSet under an obfuscated name: i_3() is its unmodifiable iterator.
package ea;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class f1_2 extends java.util.AbstractSet {
    public final Set elements;

    /**
     * Keeps null elements; Guava's ImmutableSet rejects them.
     */
    public f1_2(Set elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet(elements));
    }

    public r1_2 i_3() {
        return new j0_2(elements.iterator());
    }

    @Override
    public Iterator iterator() {
        return i_3();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
