// AndroidX's Preconditions.checkState under an obfuscated name.
package u9;

public final class b1_2 {
    public static void f(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
