// Honor push SDK's task dispatcher: holds the worker and main-thread executors its tasks run on.
package app.push;

import java.util.concurrent.Executor;

public final class TaskDispatcher {
    public final int kind;
    public Executor workerExecutor;
    public Executor mainExecutor;

    public TaskDispatcher(int kind, boolean unused) {
        this.kind = kind;
    }
}
