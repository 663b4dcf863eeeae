// kotlinx.coroutines' Job as seen by a completion handler.
package jobs;

public interface JobHandle {
    void onCompletion(actions.CompletionAction handler);
}
