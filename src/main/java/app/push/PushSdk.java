/*
 * Process-wide singleton that builds a TaskDispatcher on the shared worker pool and main-thread
 * executor. It hands out the Context stored in sdkInfo. Until sdkInfo is assigned, getContext
 * throws a RuntimeException, so callers must initialize the SDK before any call that needs a
 * Context.
 */
package app.push;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;


/**
 * SDK 库的单例管理类，负责一些全局管理功能，比如线程池
 */
public final class PushSdk
{
    public static final PushSdk instance = new PushSdk();
    public oc.SdkInfo sdkInfo;

    public final TaskDispatcher taskDispatcher;

    public PushSdk()
    {
        ExecutorService workerExecutor = ThreadPools.workerExecutor();
        Executor mainExecutor = ThreadPools.mainExecutor();
        TaskDispatcher dispatcher = new TaskDispatcher(11, false);
        // The executors are attached after construction, so the dispatcher gets the same lazily
        // created pools that ThreadPools hands to every other caller.
        dispatcher.workerExecutor = workerExecutor;
        dispatcher.mainExecutor = mainExecutor;
        taskDispatcher = dispatcher;
    }

    public final Context getContext()
    {
        Context context;
        // Locks on the singleton so that the null check and the context read use the same sdkInfo.
        synchronized (instance) {
            if (sdkInfo == null) {
                PushLog.logError("verifySdkInitialized sdk not initialized");
                throw new RuntimeException(PushErrorCode.ERROR_NOT_INITIALIZED.toException());
            }
            context = sdkInfo.context;
        }
        return context;
    }
}
