/*
 * Work item whose execute runs on a TaskQueueThread; onFinish does nothing by default.
 */
package app.network;

public abstract class Task {
    public abstract void execute();
    public void onFinish() {}
}
