// CameraX's Futures under an obfuscated name: a = addCallback, e = nonCancellationPropagating,
// g = transformAsync
// (joins camera-core's Futures).
package s0;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 {
    private f_2() {
    }

    public static void a(ListenableFuture future, FutureCallback callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }

    public static Listenable e(ListenableFuture future) {
        return new Listenable(Futures.nonCancellationPropagating(future));
    }

    /** transformAsync: the future of the function applied to the input's value. */
    public static ListenableFuture g(ListenableFuture input, androidx.camera.core.impl.utils.futures.AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    /** The future as returned by e: a(listener, executor) is its addListener. */
    public static final class Listenable implements ListenableFuture {
        public final ListenableFuture delegate;

        public Listenable(ListenableFuture delegate) {
            this.delegate = delegate;
        }

        public void a(Runnable listener, Executor executor) {
            delegate.addListener(listener, executor);
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            delegate.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return delegate.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
            return delegate.get();
        }

        @Override
        public Object get(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
            return delegate.get(timeout, unit);
        }
    }
}
