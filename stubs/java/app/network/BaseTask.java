// MiPush's scheduled job: a Runnable known by its task id.
package app.network;

public abstract class BaseTask implements Runnable {
    public abstract String getTaskId();
}
