// Stand-in for Media3's ExoPlayerImpl.ComponentListener under an obfuscated name: a is the player it belongs to.
package g3;

public class w_2 {
    public c0_2 a;
}
