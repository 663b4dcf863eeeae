// kotlinx atomicfu's atomic(Boolean) under an obfuscated name.
package util;

public final class qe_2 {
    public static java.util.concurrent.atomic.AtomicBoolean a(boolean initial) {
        return new java.util.concurrent.atomic.AtomicBoolean(initial);
    }
}
