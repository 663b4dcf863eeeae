// Taobao APM's debug logger.
package com.taobao.monitor.impl.logger;

import android.util.Log;

import java.util.Arrays;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, Object... values) {
        Log.d(tag, Arrays.toString(values));
    }
}
