// Stand-in for an atomicfu AtomicRef: one volatile value, swapped through the shared field updater.
package atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicCell {
    public static final AtomicReferenceFieldUpdater<AtomicCell, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicCell.class, Object.class, "value");

    public volatile Object value;

    public AtomicCell(Object value) {
        this.value = value;
    }
}
