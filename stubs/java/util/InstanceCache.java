// Stand-in for ML Kit's LazyInstanceMap: one instance per key, made on first request; kind 2 makes Firelog loggers.
package util;

import java.util.HashMap;

import app.collect.FirelogClient;
import app.collect.FirelogConfig;

public final class InstanceCache {
    public final int kind;
    private final HashMap instances = new HashMap();

    public InstanceCache(int kind) {
        this.kind = kind;
    }

    public Object get(Object key) {
        synchronized (instances) {
            if (instances.containsKey(key)) {
                return instances.get(key);
            }
            Object instance = create(key);
            instances.put(key, instance);
            return instance;
        }
    }

    private Object create(Object key) {
        // Only kind 2 builds an instance in this stub; any other kind throws on its first get.
        switch (kind) {
            case 2:
                return new FirelogClient((FirelogConfig) key);
            default:
                throw new IllegalStateException("Unknown instance kind " + kind);
        }
    }
}
