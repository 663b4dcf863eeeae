// Stand-in for the camera-pipe engine's interop configuration under an obfuscated name (library
// code not rebuilt): camera callback, session listener, extra configuration.
package a0;

public class x_2 {
    public final x.i_2 a;
    public final hd.d_2 b;
    public final d0.d_2 c;

    public x_2(x.i_2 a, hd.d_2 b, d0.d_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
