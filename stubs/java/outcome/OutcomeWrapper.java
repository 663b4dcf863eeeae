// An outcome callback that wraps another one, under a renamed spelling (library code not rebuilt):
// built as (callback, state, kind).
package outcome;

import functions.OutcomeCallback;

public class OutcomeWrapper implements OutcomeCallback {
    public final OutcomeCallback callback;

    public OutcomeWrapper(OutcomeCallback callback, Object state, int kind) {
        this.callback = callback;
    }
}
