// Stand-in for Firebase's Lazy provider: asks its factory once, then returns the same value.
package inject;

import util.ProviderFactory;

public final class Provider {
    private final ProviderFactory factory;
    private volatile Object value;

    public Provider(ProviderFactory factory) {
        this.factory = factory;
    }

    public Object get() {
        Object result = value;
        if (result == null) {
            synchronized (this) {
                result = value;
                if (result == null) {
                    result = factory.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
