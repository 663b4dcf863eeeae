// Guava's checkState under an obfuscated name: p throws IllegalStateException when the state is false.
package u9;

public final class p0_2 {
    public static void p(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
