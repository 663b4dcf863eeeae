// vivo push SDK's LogUtil: tagged logging to android.util.Log.
package app.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
