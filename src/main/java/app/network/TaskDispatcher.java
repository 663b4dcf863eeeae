/*
 * Runs queued Tasks on one lazily started daemon worker thread, which may retire after an idle
 * timeout. enqueue and the worker's retirement both lock this object, so a task added after
 * retirement starts a fresh worker.
 */
package app.network;

import android.os.Looper;

import app.messaging.MessageHandler;
import java.util.Objects;

public final class TaskDispatcher {
    public final boolean daemon;
    public int timeoutSeconds = 0;
    public MessageHandler handler = null;
    /**
     * Reset to false whenever a worker starts, and set to true by a worker retiring on timeout.
     */
    public volatile boolean quit = false;
    public TaskQueueThread workerThread;

    /**
     * A timeoutSeconds of 0 or less makes the worker wait for tasks without end.
     */
    public TaskDispatcher(int timeoutSeconds) {
        this.handler = new MessageHandler(Looper.getMainLooper(), 2, false);
        this.daemon = true;
        this.timeoutSeconds = timeoutSeconds;
    }

    public final synchronized void enqueue(Task task) {
        if (workerThread == null) {
            workerThread = new TaskQueueThread(this);
            workerThread.setDaemon(daemon);
            quit = false;
            workerThread.start();
        }
        TaskQueueThread taskQueueThread = workerThread;
        Objects.requireNonNull(taskQueueThread);
        try {
            taskQueueThread.taskQueue.add(task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
