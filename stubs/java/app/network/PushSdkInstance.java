// Stand-in for MiPush's scheduled job manager: runs jobs by id after a delay in milliseconds, and cancels them by id.
package app.network;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PushSdkInstance {
    private static volatile PushSdkInstance instance;

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final ConcurrentHashMap jobs = new ConcurrentHashMap();

    public static PushSdkInstance getInstance(Context context) {
        if (instance == null) {
            synchronized (PushSdkInstance.class) {
                if (instance == null) {
                    instance = new PushSdkInstance();
                }
            }
        }
        return instance;
    }

    public void scheduleJob(BaseTask task, long delayMillis) {
        ScheduledFuture previous = (ScheduledFuture) jobs.put(task.getTaskId(), executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS));
        if (previous != null) {
            previous.cancel(false);
        }
    }

    public void cancelJob(String id) {
        ScheduledFuture job = (ScheduledFuture) jobs.remove(id);
        if (job != null) {
            job.cancel(false);
        }
    }
}
