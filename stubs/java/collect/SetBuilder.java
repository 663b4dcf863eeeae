// Guava's ImmutableSet.Builder: collects elements in order, then freezes them.
package collect;

import java.util.ArrayList;

public final class SetBuilder {
    public final ArrayList elements;

    public SetBuilder(int expectedSize) {
        this.elements = new ArrayList(expectedSize);
    }

    public SetBuilder add(Object element) {
        element.getClass();
        elements.add(element);
        return this;
    }

    public FrozenSet build() {
        return new FrozenSet(elements);
    }
}
