// MiPush SDK's MyLog (the debug entry): logs a message to android.util.Log.
package jd;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void d(String message) {
        Log.d("MiPush", message);
    }
}
