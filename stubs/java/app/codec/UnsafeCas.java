// Stand-in for a shrinker-outlined helper: compare-and-swap of an object field through Unsafe.
package app.codec;

import sun.misc.Unsafe;

public abstract class UnsafeCas {
    public static boolean compareAndSwap(Unsafe unsafe, Object target, long offset, Object expect, Object update) {
        return unsafe.compareAndSwapObject(target, offset, expect, update);
    }
}
