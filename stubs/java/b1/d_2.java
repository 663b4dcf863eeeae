// A value holder under an obfuscated name built with a kind: b (and c) are what it holds.
package b1;

public class d_2 {
    public int kind;
    public Object b;
    public Object c;

    public d_2(int kind, Object b) {
        this.kind = kind;
        this.b = b;
    }

    public d_2(int kind, Object b, Object c) {
        this.kind = kind;
        this.b = b;
        this.c = c;
    }
}
