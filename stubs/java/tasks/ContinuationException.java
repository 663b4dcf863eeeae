// Play services Tasks' RuntimeExecutionException: a continuation failed with its cause.
package tasks;

public class ContinuationException extends RuntimeException {
    public ContinuationException(Throwable cause) {
        super(cause);
    }
}
