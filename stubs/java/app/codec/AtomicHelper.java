// Stand-in for Guava AbstractFuture's AtomicHelper; each operation has two names, each defaulting to the other, and a helper overrides one of each pair.
package app.codec;

public abstract class AtomicHelper {
    /**
     * Guava declares these operations abstract; here each default calls its partner, so a subclass
     * must override one method of every pair.
     */
    public ListenerNode clearListeners(Synchronizer future) {
        return getAndSetHead(future);
    }

    public ListenerNode getAndSetHead(Synchronizer future) {
        return clearListeners(future);
    }

    public WaiterNode clearWaiters(Synchronizer future) {
        return getAndSetTail(future);
    }

    public WaiterNode getAndSetTail(Synchronizer future) {
        return clearWaiters(future);
    }

    public void putNext(WaiterNode waiter, WaiterNode next) {
        lazySetNext(waiter, next);
    }

    public void lazySetNext(WaiterNode waiter, WaiterNode next) {
        putNext(waiter, next);
    }

    public void putThread(WaiterNode waiter, Thread thread) {
        lazySetThread(waiter, thread);
    }

    public void lazySetThread(WaiterNode waiter, Thread thread) {
        putThread(waiter, thread);
    }

    public boolean casListeners(Synchronizer future, ListenerNode expect, ListenerNode update) {
        return casHead(future, expect, update);
    }

    public boolean casHead(Synchronizer future, ListenerNode expect, ListenerNode update) {
        return casListeners(future, expect, update);
    }

    public boolean casWaiters(Synchronizer future, WaiterNode expect, WaiterNode update) {
        return casState(future, expect, update);
    }

    public boolean casState(Synchronizer future, WaiterNode expect, WaiterNode update) {
        return casWaiters(future, expect, update);
    }

    public abstract boolean casValue(Synchronizer future, Object expect, Object update);
}
