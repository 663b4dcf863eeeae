// Stand-in for Play services' TaskCompletionSource: completes its task with a result or an exception.
package app.future;

import tasks.AsyncResult;

public final class TaskCompletionFuture {
    public final AsyncResult task = new AsyncResult();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
