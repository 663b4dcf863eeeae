// vivo push SDK's LogUtil: tagged logging to android.util.Log.
package log;

import android.util.Log;

public final class Logger2 {
    public static final String TAG = "VivoPush";

    private Logger2() {
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logException(String tag, Throwable failure) {
        Log.e(tag, "", failure);
    }
}
