// Taobao APM's data logger: logs a module and its values.
package com.taobao.monitor.impl.logger;

import android.util.Log;

import java.util.Arrays;

public final class DataLoggerUtils {
    private DataLoggerUtils() {
    }

    public static void log(String module, Object... values) {
        Log.d("DataLogger", module + " " + Arrays.toString(values));
    }
}
