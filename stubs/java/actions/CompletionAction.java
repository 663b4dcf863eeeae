// A job-completion handler (kind 13): completes the completer with the job's outcome.
package actions;

public class CompletionAction implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public int kind;
    public future.FutureCompleter completer;

    public CompletionAction(int kind, future.FutureCompleter completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (cause instanceof java.util.concurrent.CancellationException) {
            completer.setException((Throwable) cause);
        } else if (cause instanceof Throwable) {
            completer.setException((Throwable) cause);
        } else {
            completer.set(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
