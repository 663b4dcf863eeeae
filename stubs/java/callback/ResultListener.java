// CallbackToFutureAdapter's Completer: sets the future it completes; cancellationRegistry fires on cancel.
package callback;

import androidx.concurrent.futures.ResolvableFuture;

import futures.FutureSettable;

public class ResultListener implements FutureSettable {
    public final ResolvableFuture future = ResolvableFuture.create();
    public ListenerRegistry cancellationRegistry = new ListenerRegistry();

    @Override
    public boolean set(Object value) {
        return future.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
