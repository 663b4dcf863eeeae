package app.codec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CasHelper {
    // Retries the compare-and-set for as long as the field still holds the expected value.
    public static boolean casRetry(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, Synchronizer synchronizer, Object obj, Object obj2) {
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(synchronizer, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(synchronizer) == obj);
        return false;
    }
}
