// vivo push SDK's task scheduler: runs tasks on its handler's thread (none until set, then schedule drops
// nothing: it runs the task at once).
package oc;

import android.os.Handler;

public final class PushTaskScheduler {
    public static Handler handler;

    public static void schedule(Runnable task) {
        if (handler != null) {
            handler.post(task);
        } else {
            task.run();
        }
    }
}
