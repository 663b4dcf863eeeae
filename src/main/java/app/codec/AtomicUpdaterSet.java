/*
 * Performs lock-free updates on Synchronizer and WaiterNode objects through five field updaters
 * the caller passes in, so the target fields are fixed at construction. The head, state and value
 * updaters act on a Synchronizer, while the next and thread updaters act on a WaiterNode.
 * Compare-and-set calls go through CasHelper.casRetry.
 */
package app.codec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterSet extends AtomicHelper {

    /**
     * The updaters are raw types, so each cast on a returned value relies on the updater targeting
     * a field of the matching type.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater stateUpdater;

    public final AtomicReferenceFieldUpdater headUpdater;

    public final AtomicReferenceFieldUpdater valueUpdater;

    public AtomicUpdaterSet(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater stateUpdater,
            AtomicReferenceFieldUpdater headUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.headUpdater = headUpdater;
        this.valueUpdater = valueUpdater;
    }

    /**
     * Detaches the current head by swapping in the shared ListenerNode.SENTINEL and returns the
     * head that was there before.
     */
    @Override
    public final ListenerNode getAndSetHead(Synchronizer ref) {
        ListenerNode sentinel = ListenerNode.SENTINEL;
        return (ListenerNode) headUpdater.getAndSet(ref, sentinel);
    }

    /**
     * Despite the name, this works on the state field: it swaps in WaiterNode.EMPTY and returns
     * the previous node.
     */
    @Override
    public final WaiterNode getAndSetTail(Synchronizer ref) {
        WaiterNode sentinel = WaiterNode.EMPTY;
        return (WaiterNode) stateUpdater.getAndSet(ref, sentinel);
    }

    /**
     * lazySet is an ordered store that other threads may see later than they would see a volatile
     * write.
     */
    @Override
    public final void lazySetNext(WaiterNode node, WaiterNode next) {
        nextUpdater.lazySet(node, next);
    }

    @Override
    public final void lazySetThread(WaiterNode node, Thread newValue) {
        threadUpdater.lazySet(node, newValue);
    }

    @Override
    public final boolean casHead(Synchronizer ref, ListenerNode expect, ListenerNode update) {
        return CasHelper.casRetry(headUpdater, ref, expect, update);
    }

    @Override
    public final boolean casValue(Synchronizer ref, Object expect, Object update) {
        return CasHelper.casRetry(valueUpdater, ref, expect, update);
    }

    @Override
    public final boolean casState(Synchronizer ref, WaiterNode expect, WaiterNode update) {
        return CasHelper.casRetry(stateUpdater, ref, expect, update);
    }
}
