// CameraX's ImageInputConfig options under an obfuscated name: f the requested format, g the postview
// (secondary output) switch.
package n0;

public final class j1_2 {
    public static final n0.f_2 f = new n0.f_2("camerax.core.imageInput.inputFormat");
    public static final n0.f_2 g = new n0.f_2("camerax.core.imageCapture.postviewEnabled");
}
