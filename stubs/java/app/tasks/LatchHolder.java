// Stand-in for a holder of the latch that releases waiters once a value is ready.
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class LatchHolder<T> {
    public final CountDownLatch latch = new CountDownLatch(1);
}
