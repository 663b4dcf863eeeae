// Play services Tasks' OnCompleteListener (the listener an ExecutorCallback forwards to).
package listener;

import tasks.Task;

public interface CompleteListener extends tasks.CompleteListener {
    void onComplete(Task task);
}
