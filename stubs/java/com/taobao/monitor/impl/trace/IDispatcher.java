// Taobao APM's IDispatcher: fans an event out to its listeners.
package com.taobao.monitor.impl.trace;

public interface IDispatcher {
}
