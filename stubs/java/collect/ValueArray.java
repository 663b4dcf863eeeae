// Guava's ImmutableList under a renamed spelling: a read-only list; EMPTY has no elements.
package collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ValueArray extends java.util.AbstractList {
    public static final ValueArray EMPTY = new ValueArray(Collections.emptyList());

    public final List elements;

    public ValueArray(Collection elements) {
        this.elements = Collections.unmodifiableList(new ArrayList(elements));
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
