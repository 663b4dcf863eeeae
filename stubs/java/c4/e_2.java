// Stand-in for a Media3 video renderer under an obfuscated name: h is the listener told of video size changes.
package c4;

public class e_2 {
    public VideoSizeListener h;

    /** The video size callback (Media3's VideoSink.Listener-like). */
    public interface VideoSizeListener {
        void onVideoSizeChanged(z2.a1_2 videoSize);
    }
}
