// Stand-in for a sort order of a media query under an obfuscated name (library code not rebuilt):
// a = column, b = ascending.
package i8;

public class f_2 {
    public final String a;
    public final boolean b;

    public f_2(String a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
