// CameraX's CameraXExecutors.ioExecutor: a background executor.
package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorSource {
    public static final ExecutorService io = Executors.newCachedThreadPool();

    public static ExecutorService background() {
        return io;
    }
}
