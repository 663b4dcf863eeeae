// Stand-in for kotlinx's CancellableContinuation under another name.
package app.coroutines;

import kotlinx.coroutines.CancellableContinuation;

public interface ResumableContinuation<T> extends CancellableContinuation<T> {
}
