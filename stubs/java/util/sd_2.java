// CameraX's Threads under an obfuscated name: b = isMainThread (joins camera-core's Threads).
package util;

import androidx.camera.core.impl.utils.Threads;

public final class sd_2 {
    private sd_2() {
    }

    public static boolean b() {
        return Threads.isMainThread();
    }

    /** Threads.checkMainThread: fails off the main thread. */
    public static void a() {
        Threads.checkMainThread();
    }
}
