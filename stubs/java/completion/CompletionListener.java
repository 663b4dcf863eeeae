// A completion listener: told the finished task.
package completion;

public interface CompletionListener {
    void onComplete(listeners.CompletionTask task);
}
