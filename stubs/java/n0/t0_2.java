// CameraX's config option holder under an obfuscated name: f is its option for the capture quirk config.
package n0;

public class t0_2 {
    public static final f_2 f = new f_2("camerax.core.imageCapture.rotationOption");
}
