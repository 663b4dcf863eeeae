// Media3's Assertions under an obfuscated name: p = checkState (library code not rebuilt).
package util;

public final class p0_2 {
    private p0_2() {
    }

    public static void p(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
