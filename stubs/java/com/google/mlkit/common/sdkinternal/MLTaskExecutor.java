// Stand-in for ML Kit's MLTaskExecutor: runs callables on a background worker thread, each completing its own result.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.AsyncResult;

public final class MLTaskExecutor {
    private static MLTaskExecutor instance;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static synchronized MLTaskExecutor getInstance() {
        if (instance == null) {
            instance = new MLTaskExecutor();
        }
        return instance;
    }

    public static Executor workerThreadExecutor() {
        return WORKER;
    }

    public AsyncResult scheduleCallable(final Callable callable) {
        final AsyncResult result = new AsyncResult();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result.setResult(callable.call());
                } catch (Exception e) {
                    result.setException(e);
                }
            }
        });
        return result;
    }
}
