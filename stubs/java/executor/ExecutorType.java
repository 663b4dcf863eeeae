// Guava's DirectExecutor: runs each command on the calling thread.
package executor;

import java.util.concurrent.Executor;

public enum ExecutorType implements Executor {
    DIRECT;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
