// Taobao APM's DispatcherManager: dispatchers by name; isEmpty tells a missing dispatcher apart.
package com.taobao.monitor.impl.trace;

import java.util.concurrent.ConcurrentHashMap;

public final class DispatcherRegistry {
    public static final ConcurrentHashMap<String, IDispatcher> dispatchers = new ConcurrentHashMap<>();

    private DispatcherRegistry() {
    }

    public static IDispatcher getDispatcher(String name) {
        return dispatchers.get(name);
    }

    public static boolean isEmpty(IDispatcher dispatcher) {
        return dispatcher == null;
    }
}
