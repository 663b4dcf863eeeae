/*
 * Moves result handling onto the given executor: each onResult call wraps this callback and the
 * task in a new MessageTask and submits it, returning without doing that work on the calling
 * thread.
 */
package app.push;

import java.util.concurrent.Executor;

import app.push2.MessageTask;
import listener.CompleteListener;
import tasks.Task;

public final class ExecutorCallback implements ChannelHandler {
    public final Executor executor;
    public final Object lock;
    public final CompleteListener target;

    public ExecutorCallback(Executor executor, CompleteListener callback) {
        super();
        this.lock = new Object();
        this.target = callback;
        this.executor = executor;
    }

    @Override
    public final void onResult(Task task) {
        MessageTask messageTask = new MessageTask(this, task, 7, false);
        this.executor.execute(messageTask);
    }
}
