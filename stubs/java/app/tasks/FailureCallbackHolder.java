// Stand-in for Play services' failure-listener completion: the lock and the listener it calls with the task's exception.
package app.tasks;

public final class FailureCallbackHolder {
    public final Object lock = new Object();
    public Listener listener;

    public interface Listener {
        void onFailure(Exception exception);
    }
}
