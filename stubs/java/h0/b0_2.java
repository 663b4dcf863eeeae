// A merged Runnable of the camera libraries under an obfuscated name (library code not rebuilt):
// kind 27 hands value c to observer b.
package h0;

public class b0_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public b0_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (a == 27) {
            ((n0.u1_2) b).a(c);
        }
    }
}
