// CameraX's SurfaceOutput info under an obfuscated name: size, crop, camera, rotation and mirroring.
package h0;

public class i_2 {
    public android.util.Size size;
    public android.graphics.Rect cropRect;
    public n0.h0_2 camera;
    public int rotationDegrees;
    public boolean mirroring;

    public i_2(android.util.Size size, android.graphics.Rect cropRect, n0.h0_2 camera, int rotationDegrees, boolean mirroring) {
        this.size = size;
        this.cropRect = cropRect;
        this.camera = camera;
        this.rotationDegrees = rotationDegrees;
        this.mirroring = mirroring;
    }
}
