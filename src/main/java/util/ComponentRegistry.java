package util;

import components.ComponentLookup;
import java.util.Set;
import providers.ValueSource;

public abstract class ComponentRegistry implements ComponentLookup {

    @Override // components.ComponentLookup
    public Object get(Class cls) {
        ValueSource source = getProvider(cls);
        // Returns null when getProvider has nothing for cls.
        if (source == null) {
            return null;
        }
        return source.get();
    }

    @Override // components.ComponentLookup
    public Set getSet(Class cls) {
        return (Set) getSetProvider(cls).get();
    }
}
