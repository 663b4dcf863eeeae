// A merged camera listener under an obfuscated name, built with a kind and what it serves.
package b1;

public class j extends n0.o_2 {
    public int kind;
    public Object target;

    public j(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
