// Kotlin's error() under its obfuscated name: throws IllegalStateException with the message.
package nc;

public final class a_2 {
    private a_2() {
    }

    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin require() failure: throws IllegalArgumentException with the message. */
    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }
}
