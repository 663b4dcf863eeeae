// Stand-in for atomicfu's atomic(initial): makes an AtomicCell holding the initial value.
package util;

import atomic.AtomicCell;

public final class Atomics {
    private Atomics() {
    }

    public static AtomicCell cellOf(Object initial) {
        return new AtomicCell(initial);
    }
}
