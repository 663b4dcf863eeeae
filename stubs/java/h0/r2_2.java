// Stand-in for CameraX's SurfaceRequest under an obfuscated name (library code not rebuilt):
// b = resolution, c = dynamic range, d = frame-rate range, h = the completer of its surface.
package h0;

public class r2_2 {
    public Object b;
    public Object c;
    public Object d;
    public r1.i_2 h;
}
