// Stand-in for Firebase's ComponentContainer: components by type, directly, as a set, or through a provider.
package components;

import java.util.Set;

import providers.ValueSource;

public interface ComponentLookup {
    Object get(Class type);

    Set getSet(Class type);

    ValueSource getProvider(Class type);

    ValueSource getSetProvider(Class type);
}
