// CameraX's CameraXExecutors.directExecutor under a renamed class.
package util;

import executor.ExecutorType;

public final class Futures {
    private Futures() {
    }

    public static ExecutorType directExecutor() {
        return ExecutorType.DIRECT;
    }
}
