// CameraX's Logger under its obfuscated name: a = d, k = w, c = e, e = isDebugEnabled (joins
// camera-core's androidx.camera.core.Logger).
package util;

import androidx.camera.core.Logger;

public final class r9_2 {
    private r9_2() {
    }

    public static void a(String tag, String message) {
        Logger.d(tag, message);
    }

    public static void k(String tag, String message) {
        Logger.w(tag, message);
    }

    public static void c(String tag, String message, Throwable throwable) {
        Logger.e(tag, message, throwable);
    }

    public static boolean e(String tag) {
        return Logger.isDebugEnabled(tag);
    }

    /** Whether camera-pipe error logging is on. */
    public static boolean f() {
        return android.util.Log.isLoggable("CXCP", android.util.Log.ERROR);
    }
}
