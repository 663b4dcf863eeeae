// The attach step of a callback-to-future adapter under a renamed spelling (library code not
// rebuilt): attaches the completer and returns a description of the future.
package chain;

import futures.FutureSettable;

public interface Lifecycle {
    Object describeChain(FutureSettable settable);
}
