// camera-pipe's Dagger CameraPipeComponent under an obfuscated name: the providers of its bindings.
package c0;

public class e_2 {
    public sd.b_2 d;
    public sd.b_2 f;
    public sd.b_2 g;
    public sd.b_2 m;
    public sd.b_2 n;
    public sd.b_2 o;
    public sd.b_2 p;
    public sd.b_2 r;
    public sd.b_2 u;
    public sd.b_2 w;
    public sd.b_2 y;
    public sd.b_2 z;
    public sd.b_2 A;
}
