// Play services Tasks' Task: a result or failure to come; listeners run on their executors once it is done.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

public abstract class Deferred extends Task {
    public abstract Object getResult();

    public abstract Deferred addSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Deferred addFailureListener(Executor executor, OnFailureListener listener);
}
