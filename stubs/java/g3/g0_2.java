// Stand-in for Media3's ExoPlayerImplInternal.PlaybackInfoUpdate under an obfuscated name: a operations acknowledged,
// c whether a discontinuity is pending, d its reason and e the playback info.
package g3;

public class g0_2 {
    public int a;
    public boolean c;
    public int d;
    public Object e;
}
