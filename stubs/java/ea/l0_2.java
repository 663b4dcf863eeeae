// Guava's ImmutableList under an obfuscated name: m = copyOf (library code not rebuilt).
package ea;

import java.util.AbstractList;
import java.util.Collection;

public final class l0_2 extends AbstractList<Object> {
    private final Object[] items;

    private l0_2(Object[] items) {
        this.items = items;
    }

    public static l0_2 m(Collection<?> items) {
        return new l0_2(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
