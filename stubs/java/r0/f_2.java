// Stand-in for an executor wrapper of the camera libraries under an obfuscated name (library code
// not rebuilt): runs each task on the wrapped executor.
package r0;

import java.util.concurrent.Executor;

public class f_2 implements Executor {
    private final Executor executor;

    public f_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
