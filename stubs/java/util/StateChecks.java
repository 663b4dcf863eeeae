// AndroidX's Preconditions.checkState(boolean, message).
package util;

public final class StateChecks {
    public static void check(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Kotlin's check(state): throws IllegalStateException when the state is false. */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
