// Stand-in for a main-thread assertion.
package app.threading;

import android.os.Looper;

public abstract class ThreadChecks {
    public static void verifyMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
