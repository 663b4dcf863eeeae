// Stand-in for a Media3 listener event under an obfuscated name: the video size it reports.
package g3;

public final class u_2 {
    public final z2.a1_2 videoSize;

    public u_2(z2.a1_2 videoSize) {
        this.videoSize = videoSize;
    }
}
