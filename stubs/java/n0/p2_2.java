// CameraX's SurfaceConfig.ConfigSize under an obfuscated name: size tiers of a stream; b() is the
// fixed size of the tier, null for tiers that depend on the camera.
package n0;

import android.util.Size;

public enum p2_2 {
    VGA(640, 480),
    X_VGA(1024, 768),
    S720P_16_9(1280, 720),
    PREVIEW(0, 0),
    S1080P_4_3(1440, 1080),
    S1080P_16_9(1920, 1080),
    S1440P_4_3(1920, 1440),
    S1440P_16_9(2560, 1440),
    UHD(3840, 2160),
    RECORD(0, 0),
    MAXIMUM(0, 0),
    MAXIMUM_4_3(0, 0),
    MAXIMUM_16_9(0, 0),
    ULTRA_MAXIMUM(0, 0),
    NOT_SUPPORT(0, 0);

    public final Size size;

    p2_2(int width, int height) {
        this.size = width == 0 ? null : new Size(width, height);
    }

    public Size b() {
        return size;
    }
}
