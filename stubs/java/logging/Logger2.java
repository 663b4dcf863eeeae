// A push SDK's logger under a renamed spelling (vendor code not rebuilt): writes to the Android log.
package logging;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static boolean enabled;
    public static boolean miuiDebug;

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void logWarn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logFailure(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logError(Throwable failure) {
        Log.e(TAG, "", failure);
    }

    public static void logError(String message, Throwable failure) {
        Log.e(TAG, message, failure);
    }

    public static void logException(Throwable failure) {
        Log.e(TAG, "", failure);
    }
}
