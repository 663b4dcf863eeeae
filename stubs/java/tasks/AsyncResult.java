// Stand-in for Play services' Task: a result that completes once, with a value or an exception.
package tasks;

public final class AsyncResult {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized void setResult(Object value) {
        complete = true;
        result = value;
    }

    public synchronized void setException(Exception failure) {
        complete = true;
        exception = failure;
    }
}
