/*
 * Static helpers built around ListenableFuture. addCallback and addCancelCallback attach work as
 * listeners that run on a given executor, with kind-0 MessageTask instances delivering the result.
 * getDone and getUninterruptibly read a result without being aborted by interruption. transform,
 * immediateResult and nonCancellationPropagating build derived futures.
 */
package app.push2;

import handlers.PluginHandler;
import futures.FutureCallback;

import wrapper.FutureWrapper;

import callback.ListenerRegistry;
import callback.ResultListener;

import executor.ExecutorType;

import future.ListenableFuture;

import runnable.IndexedRunnable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.Objects;

import util.DirectExecutors;
import util.Futures;
import androidx.core.util.Preconditions;

public abstract class TaskUtils {

    /**
     * Returns the transform future at once; it is registered as a listener, so it runs on the
     * executor only after the input completes.
     */
    public static AsyncTransformFuture transform(ListenableFuture futures, AsyncFunction asyncFunction, Executor executor) {
        AsyncTransformFuture transformFuture = new AsyncTransformFuture(asyncFunction, futures);
        futures.addListener(transformFuture, executor);
        return transformFuture;
    }

    /**
     * requireNonNull serves as a null check, so a null callback fails here rather than later on the
     * executor thread.
     */
    public static void addCallback(ListenableFuture listenableFuture, FutureCallback futureCallback, Executor executor) {
    	Objects.requireNonNull(futureCallback);
        // The kind-0 task reads the future through getDone, so the callback is invoked only after
        // completion and never blocks.
        listenableFuture.addListener(new MessageTask(0, listenableFuture, futureCallback), executor);
    }

    /**
     * Throws IllegalStateException instead of blocking when the future is not yet complete.
     */
    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        Preconditions.checkState(done, "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted;

        interrupted = false;
        // Interruptions during get are absorbed and get is retried. The thread's interrupt flag is
        // restored before returning or rethrowing, so callers still see the interrupt.
        while (true) {
            Object obj;
            try {
                obj = future.get();
            }
            catch (InterruptedException e) {
                interrupted = true;
                continue;
            }
            catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return obj;
        }
    }

    public static void addCancelCallback(boolean propagateCancellation, ListenableFuture listenableFuture, ResultListener resultListener, ExecutorType executor) {
        Objects.requireNonNull(listenableFuture);
        Objects.requireNonNull(resultListener);
        Objects.requireNonNull(executor);
        addCallback(listenableFuture, new PluginHandler(10, resultListener), executor);
        // Only when propagation is requested is a runnable wrapping the input future added to the
        // listener's cancellation registry; a null registry skips it.
        if (propagateCancellation) {
            IndexedRunnable runnable = new IndexedRunnable(26, listenableFuture);
            ExecutorType directExecutor = Futures.directExecutor();
            ListenerRegistry listenerRegistry = resultListener.cancellationRegistry;
            if (listenerRegistry != null) {
                listenerRegistry.addListener(runnable, directExecutor);
            }
        }
    }

    public static ImmediateFuture immediateResult(Object obj) {
        // Every null value shares the single NULL_RESULT instance.
        if (null == obj) {
            return ImmediateFuture.NULL_RESULT;
        }
        return new ImmediateFuture(0, obj);
    }

    public static ListenableFuture nonCancellationPropagating(ListenableFuture listenableFuture) {

        Objects.requireNonNull(listenableFuture);
        // A future that is already done is returned as is; only pending futures are wrapped.
        if(listenableFuture.isDone()){
            return listenableFuture;
        }

        return DirectExecutors.wrap((new FutureWrapper(listenableFuture,2)));
    }




}
