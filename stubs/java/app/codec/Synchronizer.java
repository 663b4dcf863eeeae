// Stand-in for Guava's AbstractFuture state (value, listeners, waiters, looked up by these field names) and the lock and latch holder a task reads from it.
package app.codec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class Synchronizer<V> {
    public static final AtomicHelper atomicHelper = new AtomicUpdaterSet(
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "a"),
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "b"),
            AtomicReferenceFieldUpdater.newUpdater(Synchronizer.class, WaiterNode.class, "c"),
            AtomicReferenceFieldUpdater.newUpdater(Synchronizer.class, ListenerNode.class, "b"),
            AtomicReferenceFieldUpdater.newUpdater(Synchronizer.class, Object.class, "a"));

    public volatile Object a;
    public volatile ListenerNode b;
    public volatile WaiterNode c;

    public final Object lock = new Object();
    public Object latchHolder;
}
