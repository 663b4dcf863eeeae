// Stand-in for a camera library's shared constant under an obfuscated name (library code not
// rebuilt): b = the one instance.
package d1;

public final class h_2 {
    public static final h_2 b = new h_2();

    private h_2() {
    }
}
