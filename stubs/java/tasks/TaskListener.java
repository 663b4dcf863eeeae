// Play services Tasks' listener entry: an executor with its listener (primary/secondary also hold a continuation and
// its follow-up task); it is itself the success, failure and cancel listener of a continuation.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public class TaskListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public Object primary;
    public Object secondary;

    public TaskListener(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Runs the listener (secondary) on the executor (primary) for the finished task. */
    public void dispatch(DeferredImpl task) {
        ((Executor) primary).execute(() -> {
            if (secondary instanceof OnSuccessListener && task.exception == null) {
                ((OnSuccessListener) secondary).onSuccess(task.result);
            } else if (secondary instanceof OnFailureListener && task.exception != null) {
                ((OnFailureListener) secondary).onFailure(task.exception);
            } else if (secondary instanceof CompleteListener) {
                ((CompleteListener) secondary).onComplete(task);
            }
        });
    }

    @Override
    public void onSuccess(Object result) {
        ((DeferredImpl) secondary).setResult(result);
    }

    @Override
    public void onFailure(Exception e) {
        ((DeferredImpl) secondary).setException(e);
    }

    @Override
    public void onCanceled() {
        ((DeferredImpl) secondary).setException(new java.util.concurrent.CancellationException());
    }
}
