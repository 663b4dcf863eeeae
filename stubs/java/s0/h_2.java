// A merged immediate future of CameraX under an obfuscated name: kind 1 fails with the given
// error, other kinds hold the given value (joins camera-core's Futures).
package s0;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class h_2 implements ListenableFuture<Object> {
    private final ListenableFuture<Object> future;

    public h_2(int kind, Object value) {
        future = kind == 1 ? Futures.immediateFailedFuture((Throwable) value) : Futures.immediateFuture(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, java.util.concurrent.TimeoutException {
        return future.get(timeout, unit);
    }
}
