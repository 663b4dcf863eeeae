// Kotlin's map builder under a renamed spelling: the backing map of a set builder; length = the
// number of entries once built.
package builders;

import java.util.LinkedHashMap;

public class BuilderMap extends LinkedHashMap<Object, Object> {
    public int length;

    public BuilderMap(int capacity) {
        super(capacity);
    }

    public BuilderMap build() {
        length = size();
        return this;
    }
}
