// Stand-in for Media3's ExoPlayerImpl.MediaSourceHolderSnapshot under an obfuscated name: b is its timeline.
package g3;

public class y_2 {
    public z2.q0_2 b;
}
