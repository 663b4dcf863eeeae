// Play services Tasks' TaskImpl: completes once; listenerQueue holds listeners that notifyListeners runs when done.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DeferredImpl extends Deferred {
    public final List<TaskListener> listenerQueue = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new com.google.android.gms.tasks.RuntimeExecutionException(exception);
        }
        return result;
    }

    /**
     * Completing an already complete task overwrites its outcome here, where Play services throws
     * DuplicateTaskCompletionException.
     */
    public void setResult(Object result) {
        synchronized (this) {
            complete = true;
            this.result = result;
        }
        notifyListeners();
    }

    /**
     * A null exception is accepted here, so the task then looks successful; Play services rejects
     * null.
     */
    public void setException(Exception exception) {
        synchronized (this) {
            complete = true;
            this.exception = exception;
        }
        notifyListeners();
    }

    @Override
    public Deferred addSuccessListener(Executor executor, OnSuccessListener listener) {
        synchronized (this) {
            listenerQueue.add(new TaskListener(executor, listener));
        }
        notifyListeners();
        return this;
    }

    @Override
    public Deferred addFailureListener(Executor executor, OnFailureListener listener) {
        synchronized (this) {
            listenerQueue.add(new TaskListener(executor, listener));
        }
        notifyListeners();
        return this;
    }

    /** Runs every queued listener once the task is complete. */
    public void notifyListeners() {
        List<TaskListener> toRun;
        synchronized (this) {
            if (!complete) {
                return;
            }
            toRun = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
        }
        for (TaskListener listener : toRun) {
            listener.dispatch(this);
        }
    }
}
