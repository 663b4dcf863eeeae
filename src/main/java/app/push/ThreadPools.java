/*
 * Lazily creates two process-wide executors on one singleton: a main-thread executor backed by a
 * Handler on the main Looper, and a background worker pool. Both fields are volatile and use
 * double-checked locking on a shared lock. Concurrent first calls therefore create each executor
 * only once, and later calls return it without locking.
 */
package app.push;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools
{
    public static final ThreadPools INSTANCE = new ThreadPools();

    public volatile c2.HandlerExecutor mainHandlerExecutor;
    public volatile java.util.concurrent.ThreadPoolExecutor workerPool;

    public final Object lock = new Object();

    /**
     * 获取主线程的 Executor
     */
    public static Executor mainExecutor()
    {
        // The unlocked first check skips synchronization once the executor exists; the second
        // check inside the lock stops a racing thread from creating another.
        if (INSTANCE.mainHandlerExecutor == null) {
            synchronized (INSTANCE.lock) {
                if (INSTANCE.mainHandlerExecutor == null) {
                    INSTANCE.mainHandlerExecutor =
                        new c2.HandlerExecutor(new Handler(Looper.getMainLooper()), 1);
                }
            }
        }
        return INSTANCE.mainHandlerExecutor;
    }

    /**
     * 获取后台线程池实现
     */
    public static ExecutorService workerExecutor()
    {
        if (INSTANCE.workerPool == null) {
            synchronized (INSTANCE.lock) {
                if (INSTANCE.workerPool == null) {
                    // With an unbounded LinkedBlockingQueue, a ThreadPoolExecutor adds threads
                    // beyond its core size of 1 only when the queue rejects a task, which never
                    // happens. Queued tasks therefore run one at a time.
                    ThreadPoolExecutor executor =
                        new ThreadPoolExecutor(1, 10, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
                    // The single core thread also exits after 1 second idle, so an unused pool
                    // holds no threads and starts one on the next task.
                    executor.allowCoreThreadTimeOut(true);
                    INSTANCE.workerPool = executor;
                }
            }
        }
        return INSTANCE.workerPool;
    }
}
