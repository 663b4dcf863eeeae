// MiPush's logger under an obfuscated name: d logs a message, f a message with its failure.
package jd;

import android.util.Log;

public final class a_2 {
    public static void d(String message) {
        Log.d("MiPush", message);
    }

    public static void f(String message, Throwable failure) {
        Log.w("MiPush", message, failure);
    }
}
