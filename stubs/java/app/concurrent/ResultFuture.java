// Stand-in for Guava's ListenableFuture as a coroutine await reads it.
package app.concurrent;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
