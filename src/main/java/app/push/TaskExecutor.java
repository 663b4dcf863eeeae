/*
 * Eagerly created shared instance that pairs an executor from ThreadPools.mainExecutor with a
 * background ThreadPoolExecutor whose pending tasks wait in an unbounded queue.
 */
package app.push;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    public final ThreadPoolExecutor threadPool;
    public final Executor executor;
    public static final TaskExecutor instance = new TaskExecutor();

    public TaskExecutor() {
        this.executor = ThreadPools.mainExecutor();
        LinkedBlockingQueue<Runnable> poolWorkQueue = new LinkedBlockingQueue<>();
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 10, 1L, TimeUnit.SECONDS, poolWorkQueue);
        // Core timeout lets even the single core thread exit after one idle second.
        pool.allowCoreThreadTimeOut(true);
        threadPool = pool;
    }
}
