// CameraX futures helper: hands a wrapped future back as the ListenableFuture callers see.
package util;

import future.ListenableFuture;

public final class DirectExecutors {
    private DirectExecutors() {
    }

    public static ListenableFuture wrap(ListenableFuture future) {
        future.getClass();
        return future;
    }
}
