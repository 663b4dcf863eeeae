// Stand-in for a Media3 analytics event lambda under an obfuscated name, built with a kind.
package h3;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
