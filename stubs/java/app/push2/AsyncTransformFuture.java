// CameraX's ChainingListenableFuture: once the input is done, applies the function and follows its output.
package app.push2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import future.ListenableFuture;
import util.Futures;

public final class AsyncTransformFuture extends FutureBase implements Runnable {
    public AsyncFunction function;
    public ListenableFuture inputFuture;
    public volatile ListenableFuture outputFuture;

    public AsyncTransformFuture(AsyncFunction function, ListenableFuture inputFuture) {
        this.function = function;
        this.inputFuture = inputFuture;
    }

    @Override
    public void run() {
        try {
            ListenableFuture output = function.apply(TaskUtils.getUninterruptibly(inputFuture));
            outputFuture = output;
            if (isCancelled()) {
                output.cancel(false);
                outputFuture = null;
                return;
            }
            output.addListener(new MessageTask(15, output, this), Futures.directExecutor());
        } catch (CancellationException e) {
            // A CancellationException or ExecutionException thrown by the function is treated here
            // like one from the input; CameraX catches these only while reading the input.
            cancel(false);
        } catch (ExecutionException e) {
            resultListener.setException(e.getCause());
        } catch (Throwable t) {
            resultListener.setException(t);
        } finally {
            function = null;
            inputFuture = null;
        }
    }
}
