// Stand-in for kotlinx's LimitedDispatcher as its worker reads it: the task queue, the running-worker count under a lock, and the dispatcher it runs on.
package app.coroutines.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class LimitedTaskDispatcher extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(LimitedTaskDispatcher.class, "runningWorkers");

    public final CoroutineDispatcher dispatcher;
    public final Object workerLock = new Object();
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    public volatile int runningWorkers;

    public LimitedTaskDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * The next queued task, or null once the queue is empty; then this worker is no longer counted.
     */
    public final Runnable nextTaskOrRelease() {
        while (true) {
            Runnable task = (Runnable) queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (workerLock) {
                RUNNING_WORKERS.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                RUNNING_WORKERS.incrementAndGet(this);
            }
        }
    }
}
