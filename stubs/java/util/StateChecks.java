// Kotlin's check(state) under a renamed class: throws IllegalStateException when the state is false.
package util;

public final class StateChecks {
    /** Kotlin's check(state): throws IllegalStateException when the state is false. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
