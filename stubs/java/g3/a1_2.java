// Stand-in for Media3's PlaybackInfo under an obfuscated name: a the timeline, b the period id, d the requested
// content position and s the position in microseconds.
package g3;

public class a1_2 {
    public z2.q0_2 a;
    public w3.b0_2 b;
    public long d;
    public long s;
}
