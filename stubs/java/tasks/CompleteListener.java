// Play services Tasks' OnCompleteListener: told when a task completes.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
