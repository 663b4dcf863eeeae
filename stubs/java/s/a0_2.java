// CameraX camera-pipe's camera quirks holder under an obfuscated name.
package s;

public class a0_2 {
    public String cameraId;
    public n0.c2_2 quirks;

    public a0_2(String cameraId, n0.c2_2 quirks) {
        this.cameraId = cameraId;
        this.quirks = quirks;
    }
}
