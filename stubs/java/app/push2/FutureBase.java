// CameraX's FutureChain: a ListenableFuture completed through its resultListener (the completer).
package app.push2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import callback.ResultListener;
import future.ListenableFuture;

public abstract class FutureBase implements ListenableFuture {
    public ResultListener resultListener = new ResultListener();

    @Override
    public void addListener(Runnable listener, Executor executor) {
        resultListener.future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = resultListener.future.cancel(mayInterruptIfRunning);
        if (cancelled) {
            resultListener.cancellationRegistry.fire();
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return resultListener.future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return resultListener.future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return resultListener.future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return resultListener.future.get(timeout, unit);
    }
}
