// A merged Runnable of CameraX's encoder under an obfuscated name (library code not rebuilt),
// built as (listener, kind); the stand-in reports nothing.
package l1;

public class u_2 implements Runnable {
    public final j a;
    public final int b;

    public u_2(j a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
