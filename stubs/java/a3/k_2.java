// Kotlin's check() failure under an obfuscated name: e throws IllegalStateException with the
// message and the state.
package a3;

public final class k_2 {
    public static void e(Object state, String message) {
        throw new IllegalStateException(message + state);
    }
}
