// CameraX's ListFuture: combines input futures into one list result, published through resultNotifier.
package app.push2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class FutureCombiner {
    public boolean allMustSucceed;
    public AtomicInteger remaining;
    public ArrayList values;
    public Future result;
    public CallbackToFutureAdapter.Completer resultNotifier;

    public boolean cancel(boolean mayInterruptIfRunning) {
        values = null;
        return result.cancel(mayInterruptIfRunning);
    }
}
