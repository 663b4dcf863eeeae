// A camera library's merged value holder under its obfuscated name (library code not rebuilt): the
// camera-pipe integration's dependencies, read back as a (lazy pipe), d (settings), e (pipe config);
// also CameraX's VideoEncoderConfig builder, whose ten settings a() builds into a config.
package c3;

public class d0_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j_2;

    public l1.c_2 a() {
        return new l1.c_2(a, b, c, d, e, f, g, h, i, j_2);
    }
}
