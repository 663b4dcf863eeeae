// Play services Tasks' OnCompleteListener (the listener an ExecutorCallback forwards to).
package listener;

import tasks.Task;

public interface CompleteListener {
    void onComplete(Task task);
}
