// A dispatched job.
package app.tasks;

public interface DispatchRunnable extends Runnable {

}
