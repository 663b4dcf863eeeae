// Stand-in for Guava's AbstractFuture as its callback reads it: the value slot (a FailedFuture once it failed) and the blocking get.
package app.codec;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class FailedFutureHolder implements Future {
    public volatile Object value;

    /**
     * Any stored value counts as done here, unlike Guava, which treats a pending SetFuture as not
     * yet done.
     */
    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * Nothing is ever cancelled here, unlike Guava, where cancel on an unfinished future stores a
     * cancellation, completes it and returns true.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return valueOf(value);
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long remaining = deadline - System.nanoTime();
            if (remaining <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, remaining);
        }
        return valueOf(value);
    }

    private static Object valueOf(Object stored) throws ExecutionException {
        if (stored instanceof FailedFuture) {
            throw new ExecutionException(((FailedFuture) stored).failure);
        }
        return stored;
    }
}
