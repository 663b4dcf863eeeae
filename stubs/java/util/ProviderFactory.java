// Stand-in for ML Kit's shrinker-merged transport supplier: kinds 4 (JSON) and 5 (proto) make a transport from the factory.
package util;

import com.google.firebase.inject.Provider;

import runtime.Transport;

public final class ProviderFactory implements Provider {
    public final Object factory;
    public final int kind;

    public ProviderFactory(Object factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    public Object get() {
        switch (kind) {
            case 4:
            case 5:
                return new Transport();
            default:
                throw new IllegalStateException("Unknown provider kind " + kind);
        }
    }
}
