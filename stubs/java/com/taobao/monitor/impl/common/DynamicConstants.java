// Taobao APM's switches.
package com.taobao.monitor.impl.common;

public final class DynamicConstants {
    public static boolean needFragment = true;

    private DynamicConstants() {
    }
}
