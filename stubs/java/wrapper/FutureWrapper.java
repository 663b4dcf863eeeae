// Guava's NonCancellationPropagatingFuture (kind 2): a view of a future whose cancel leaves the input running.
package wrapper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import future.ListenableFuture;

public final class FutureWrapper implements ListenableFuture {
    public final ListenableFuture delegate;
    public final int kind;
    public volatile boolean cancelled;

    public FutureWrapper(ListenableFuture delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Listeners wait for the delegate, so cancelling this wrapper runs none of them, unlike
        // Guava, where cancel completes the wrapper and runs its listeners.
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (delegate.isDone()) {
            return false;
        }
        cancelled = true;
        return true;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return cancelled || delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (cancelled) {
            throw new CancellationException();
        }
        return delegate.get(timeout, unit);
    }
}
