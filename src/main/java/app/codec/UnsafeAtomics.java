/*
 * Atomic helper that does compare-and-swap and plain stores on Synchronizer and WaiterNode fields
 * through sun.misc.Unsafe. The static block obtains an Unsafe instance and records the offsets of
 * Synchronizer's a, b and c and of WaiterNode's a and b. Every method then reaches a field by its
 * recorded offset. The clear methods swap a whole list head for its EMPTY marker and hand back the
 * old head, while the cas methods make a single attempt and report whether it succeeded.
 */
package app.codec;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

import com.renravex.guli_notebook.MediaExtractorRouter;

public final class UnsafeAtomics extends AtomicHelper {
    /**
     * Offsets filled in once by the static block and shared by every instance.
     */
    public static long listenerOffset;
    public static long nextOffset;
    public static long threadOffset;
    public static long valueOffset;
    public static long waiterOffset;
    public static Unsafe unsafe;

    static {
        initialize:
        {
            Unsafe unsafe2;
            try {
                // getUnsafe throws SecurityException for callers outside the boot class path, so
                // the fallback fetches the instance through a privileged action.
                unsafe2 = Unsafe.getUnsafe();
            } catch (SecurityException unused) {
                try {
                    unsafe2 = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException e) {
                    MediaExtractorRouter.throwRuntime("Could not initialize intrinsics", e.getCause());
                    // The labeled break leaves the block, so on this path neither the offsets nor
                    // the unsafe field are assigned.
                    break initialize;
                }
            }
            // The fields are looked up by their names.
            try {
                // Renaming any of these fields makes getDeclaredField throw NoSuchFieldException,
                // which is rethrown below.
                valueOffset = unsafe2.objectFieldOffset(Synchronizer.class.getDeclaredField("a"));
                listenerOffset = unsafe2.objectFieldOffset(Synchronizer.class.getDeclaredField("b"));
                waiterOffset = unsafe2.objectFieldOffset(Synchronizer.class.getDeclaredField("c"));
                threadOffset = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                nextOffset = unsafe2.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                // unsafe is stored only after all five offsets have resolved.
                unsafe = unsafe2;
            } catch (NoSuchFieldException e2) {
                errors.ExceptionHelper.rethrow(e2);
            }
        }
    }

    @Override
    public final ListenerNode clearListeners(Synchronizer synchronizer) {
        ListenerNode listenerNode;
        ListenerNode empty = ListenerNode.EMPTY;
        do {
            listenerNode = synchronizer.b;
            // A list already at EMPTY is returned without a write; otherwise the loop retries the
            // swap until no other thread has changed the head in between, and the detached head
            // goes to the caller.
            if (empty == listenerNode) {
                return listenerNode;
            }
        } while (!UnsafeCas.compareAndSwap(unsafe, synchronizer, listenerOffset, listenerNode, empty));
        return listenerNode;
    }

    @Override
    public final WaiterNode clearWaiters(Synchronizer synchronizer) {
        WaiterNode waiterNode;
        WaiterNode empty = WaiterNode.EMPTY;
        do {
            // Same detach loop as for listeners, applied to the waiter list in field c.
            waiterNode = synchronizer.c;
            if (empty == waiterNode) {
                return waiterNode;
            }
        } while (!UnsafeCas.compareAndSwap(unsafe, synchronizer, waiterOffset, waiterNode, empty));
        return waiterNode;
    }

    @Override
    public final void putNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // putObject writes the field directly at its offset, with no compare step.
        unsafe.putObject(waiterNode, nextOffset, waiterNode2);
    }

    @Override
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        unsafe.putObject(waiterNode, threadOffset, thread);
    }

    @Override
    public final boolean casListeners(Synchronizer synchronizer, ListenerNode listenerNode, ListenerNode listenerNode2) {
        // One compare-and-swap attempt; callers that must succeed loop on the result themselves.
        return UnsafeCas.compareAndSwap(unsafe, synchronizer, listenerOffset, listenerNode, listenerNode2);
    }

    @Override
    public final boolean casValue(Synchronizer synchronizer, Object obj, Object obj2) {
        return UnsafeCas.compareAndSwap(unsafe, synchronizer, valueOffset, obj, obj2);
    }

    @Override
    public final boolean casWaiters(Synchronizer synchronizer, WaiterNode waiterNode, WaiterNode waiterNode2) {
        return UnsafeCas.compareAndSwap(unsafe, synchronizer, waiterOffset, waiterNode, waiterNode2);
    }
}
