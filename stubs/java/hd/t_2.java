// vivo push SDK's LogUtil under an obfuscated name: d/k log messages, c logs a failure.
package hd;

import android.util.Log;

public final class t_2 {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }

    public static void c(String tag, Throwable failure) {
        Log.e(tag, "", failure);
    }
}
