// MiPush SDK's MyLog (the error entry): logs a failure to android.util.Log.
package app.logging;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String message) {
        Log.d("MiPush", message);
    }

    public static void warn(String message) {
        Log.w("MiPush", message);
    }

    public static void error(Throwable failure) {
        Log.e("MiPush", "", failure);
    }
}
