// MiPush's scheduled job: a Runnable known by its task id.
package app.network;

public abstract class BaseTask implements Runnable {
    // As a Play services task: the exception it failed with, or null.
    public Exception exception;

    public Exception getException() {
        return exception;
    }

    public abstract String getTaskId();
}
