// Stand-in for Guava's RegularImmutableMap: a read-only map over alternating keys and values; kind is the shrinker's merge tag.
package app.codec;

import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class FixedMap extends AbstractMap {
    public final int kind;
    public final Object[] alternatingKeysAndValues;

    public FixedMap(int kind, Object[] alternatingKeysAndValues) {
        this.kind = kind;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : alternatingKeysAndValues[index + 1];
    }

    @Override
    public Set entrySet() {
        // Each call builds a new mutable LinkedHashSet, so edits to it neither throw nor reach the
        // map, unlike Guava's immutable entry set.
        Set entries = new LinkedHashSet();
        for (int i = 0; i + 1 < alternatingKeysAndValues.length; i += 2) {
            entries.add(new SimpleImmutableEntry(alternatingKeysAndValues[i], alternatingKeysAndValues[i + 1]));
        }
        return entries;
    }

    private int indexOf(Object key) {
        for (int i = 0; i + 1 < alternatingKeysAndValues.length; i += 2) {
            if (Objects.equals(alternatingKeysAndValues[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
