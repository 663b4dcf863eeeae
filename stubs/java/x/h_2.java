// CameraX camera-pipe's session processor manager under an obfuscated name.
package x;

public class h_2 {
    public Object encoderProfiles;
    public Object requestControl;
    public Object cameraConfig;
    public Object quirks;
    public Object cameraControl;
    public Object streamUseCase;
    public Object metadata;
    public Object cameraCoordinator;
    public Object cameraBackend;

    public h_2(Object encoderProfiles, Object requestControl, Object cameraConfig, Object quirks, Object cameraControl, Object streamUseCase, Object metadata, Object cameraCoordinator, Object cameraBackend) {
        this.encoderProfiles = encoderProfiles;
        this.requestControl = requestControl;
        this.cameraConfig = cameraConfig;
        this.quirks = quirks;
        this.cameraControl = cameraControl;
        this.streamUseCase = streamUseCase;
        this.metadata = metadata;
        this.cameraCoordinator = cameraCoordinator;
        this.cameraBackend = cameraBackend;
    }
}
