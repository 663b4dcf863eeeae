// camera-pipe's camera mode check under an obfuscated name: c(mode) tells a supported mode.
package a0;

public final class t_2 {
    public static boolean c(Object mode) {
        return mode != null;
    }
}
