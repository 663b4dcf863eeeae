// An obfuscated name the shrinker gave several holders, built as (kind, flag) or (a, b, kind, flag):
// as ReLinker's zip entry it holds the open ZipFile (b) and the entry (c); as a dagger component
// builder it holds its two parent components (a, b).
package app.network;

public class h4_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;

    public h4_2(int kind, boolean unused) {
        this.kind = kind;
    }

    public h4_2(Object a, Object b, int kind, boolean unused) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** As a Media3 player helper: l hands the value to the listener set; the stand-in has no listeners. */
    public static void l(Object listeners, Object value) {
    }
}
