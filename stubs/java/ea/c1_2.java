// Guava's ImmutableList under an obfuscated name: the lines of a message.
package ea;

import java.util.ArrayList;
import java.util.List;

public class c1_2 extends java.util.AbstractList {
    public final List elements;

    public c1_2(List elements) {
        this.elements = new ArrayList(elements);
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
