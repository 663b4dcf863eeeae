// Play services Tasks' Task: a result or failure to come; listeners run on their executors once it is done.
package tasks;

import java.util.concurrent.Executor;

public abstract class Deferred extends Task {
    public abstract Object getResult();

    public abstract Deferred addSuccessListener(Executor executor, SuccessListener listener);

    public abstract Deferred addFailureListener(Executor executor, FailureListener listener);
}
