/*
 * Worker loop for TaskDispatcher that takes Tasks from its own queue one at a time and runs each
 * on this thread. Around each task it posts what=0 before and what=1 after to the dispatcher's
 * main-looper handler, with the task as the message object.
 */
package app.network;

import android.os.Handler;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.Objects;

import logging.Logger2;

public final class TaskQueueThread extends Thread {
    public final LinkedBlockingQueue<Task> taskQueue = new LinkedBlockingQueue();
    public final TaskDispatcher dispatcher;

    public TaskQueueThread(TaskDispatcher dispatcher) {
        super("PackageProcessor");
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        // With no timeout, Long.MAX_VALUE seconds makes poll wait in effect forever.
        long timeoutSeconds = dispatcher.timeoutSeconds > 0 ? (long) dispatcher.timeoutSeconds : Long.MAX_VALUE;
        while (!dispatcher.quit) {
            try {
                Task task = taskQueue.poll(timeoutSeconds, TimeUnit.SECONDS);
                Objects.requireNonNull(dispatcher);
                if (task != null) {
                    try {
                        Handler handler = dispatcher.handler;
                        handler.sendMessage(handler.obtainMessage(0, task));
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }

                    try {
                        // A RuntimeException from the task is caught and logged, so the what=1
                        // message is still posted and the loop goes on.
                        task.execute();
                    } catch (RuntimeException e) {
                        Logger2.logException(e);
                    }

                    try {
                        Handler handler = dispatcher.handler;
                        handler.sendMessage(handler.obtainMessage(1, task));
                    } catch (Exception e) {
                        Logger2.logException(e);
                    }
                } else if (dispatcher.timeoutSeconds > 0) {
                    // Idle timeout reached: stop this worker so a new one is started on demand.
                    synchronized (dispatcher) {
                        // A worker that is no longer the dispatcher's current one just exits. If
                        // the queue is still empty under the lock, clearing workerThread and
                        // setting quit lets the next enqueue start a new worker. If a task arrived
                        // meanwhile, the loop keeps running.
                        if (dispatcher.workerThread != this) {
                            return;
                        }
                        if (taskQueue.isEmpty()) {
                            dispatcher.workerThread = null;
                            dispatcher.quit = true;
                            return;
                        }
                    }
                }
            } catch (InterruptedException e) {
                // An interrupt during poll is logged and the loop continues until quit is set.
                Logger2.logException(e);
            }
        }
    }
}
