// Stand-in for a media query helper under an obfuscated name (library code not rebuilt): a = its
// shared holder.
package j8;

public final class e_2 {
    public static final d_2 a = new d_2();

    private e_2() {
    }
}
