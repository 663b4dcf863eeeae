// Taobao APM's dispatcher lookup by name (the same registry as DispatcherRegistry).
package com.taobao.monitor.impl.common;

import com.taobao.monitor.impl.trace.DispatcherRegistry;
import com.taobao.monitor.impl.trace.IDispatcher;

public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static IDispatcher getDispatcher(String name) {
        return DispatcherRegistry.getDispatcher(name);
    }
}
