// CameraX's ImmediateFuture (kind 0: already succeeded with value).
package app.push2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import future.ListenableFuture;

public final class ImmediateFuture implements ListenableFuture {
    public static final ImmediateFuture NULL_RESULT = new ImmediateFuture(0, null);

    public final int kind;
    public final Object value;

    public ImmediateFuture(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    /**
     * Every kind returns value here, while CameraX's failed ImmediateFuture throws
     * ExecutionException from get.
     */
    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return value;
    }
}
