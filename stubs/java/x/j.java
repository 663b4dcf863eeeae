// CameraX camera-pipe's UseCaseCameraState under an obfuscated name.
package x;

public class j {
    public Object cameraConfig;
    public Object metadata;

    public j(Object cameraConfig, Object metadata) {
        this.cameraConfig = cameraConfig;
        this.metadata = metadata;
    }
}
