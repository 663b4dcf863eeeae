// A merged Runnable of the media libraries under an obfuscated name (library code not rebuilt):
// kind 3 tells the release listener b that the track is released.
package h1;

public class p_2 implements Runnable {
    public final int a;
    public final Object b;

    public p_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (a == 3) {
            ((c3.o_2) b).run();
        }
    }
}
