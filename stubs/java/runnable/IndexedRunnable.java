// A merged Runnable chosen by kind; kind 26 cancels the future it holds (cancellation propagation).
package runnable;

import java.util.concurrent.Future;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 26) {
            throw new IllegalStateException("no job for kind " + kind);
        }
        ((Future) target).cancel(true);
    }
}
