// A library's debug logger under a renamed spelling (library code not rebuilt): writes to the
// Android log.
package util;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    // Whether camera-pipe's log tag logs errors.
    public static boolean isEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void warning(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    // Whether the tag logs debug lines.
    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
