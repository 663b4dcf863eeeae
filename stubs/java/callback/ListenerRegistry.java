// Guava's ExecutionList: listeners that run on their executors once fire() is called.
package callback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenerRegistry {
    public final List<Object[]> pending = new ArrayList<>();
    public boolean fired;

    public void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (!fired) {
                pending.add(new Object[] {runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    public void fire() {
        List<Object[]> toRun;
        synchronized (this) {
            if (fired) {
                return;
            }
            fired = true;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        // Unlike Guava's ExecutionList, which logs a RuntimeException from an executor and goes
        // on, an exception here stops the later listeners from running.
        for (Object[] entry : toRun) {
            ((Executor) entry[1]).execute((Runnable) entry[0]);
        }
    }
}
