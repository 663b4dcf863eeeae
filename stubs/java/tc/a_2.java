// An obfuscated name of outside library code (Flutter's messenger name, reused by R8 for a merged
// callback of the camera code): built as (kind, target); callers read the target as b.
package tc;

public class a_2 {
    public final int a;
    public final Object b;

    public a_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
