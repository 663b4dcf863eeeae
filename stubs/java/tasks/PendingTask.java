// Stand-in for a task run once the future it waits on succeeds.
package tasks;

public interface PendingTask {
    void run();
}
