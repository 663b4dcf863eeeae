// Taobao APM's clock: uptime in milliseconds.
package com.taobao.monitor.impl.util;

import android.os.SystemClock;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static long currentTimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
