// camera-pipe's Dagger CameraGraphComponent module under an obfuscated name: the graph config holder
// (a), the graph provider (g) and the providers of the other bindings.
package c0;

public class d_2 {
    public hd.d_2 a;
    public pe.a_2 g;
    public sd.b_2 b;
    public sd.b_2 c;
    public sd.b_2 d;
    public sd.b_2 e;
    public sd.b_2 f;
    public sd.b_2 h;
    public sd.b_2 i;
    public sd.b_2 j;
    public sd.b_2 k;
    public sd.b_2 l;
    public sd.b_2 m;
    public sd.b_2 n;
    public sd.b_2 o;
    public sd.b_2 p;
    public sd.b_2 q;
    public sd.b_2 r;
}
