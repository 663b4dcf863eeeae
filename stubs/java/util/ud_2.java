// CameraX's CameraXExecutors under an obfuscated name: c() the io executor, d() the main-thread executor.
package util;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ud_2 {
    public static Executor c() {
        return ExecutorSource.background();
    }

    public static Executor d() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
