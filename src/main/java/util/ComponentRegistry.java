/*
 * Implements ComponentContainer's get and setOf by looking up a provider for the class and calling
 * its get.
 */
package util;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.inject.Provider;
import java.util.Set;

public abstract class ComponentRegistry implements ComponentContainer {

    @Override // com.google.firebase.components.ComponentContainer
    public Object get(Class cls) {
        Provider source = getProvider(cls);
        // With no provider, get returns null, while setOf dereferences setOfProvider's result
        // without such a check.
        if (source == null) {
            return null;
        }
        return source.get();
    }

    @Override // com.google.firebase.components.ComponentContainer
    public Set setOf(Class cls) {
        return (Set) setOfProvider(cls).get();
    }
}
