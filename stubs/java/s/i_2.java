// CameraX camera-pipe's CameraInfoAdapter under an obfuscated name.
package s;

public class i_2 {
    public Object cameraConfig;
    public Object useCaseManager;
    public Object cameraState;
    public Object cameraInfo;
    public Object useCaseThreads;
    public Object cameraCallbacks;

    public i_2(Object cameraConfig, Object useCaseManager, Object cameraState, Object cameraInfo, Object useCaseThreads, Object cameraCallbacks) {
        this.cameraConfig = cameraConfig;
        this.useCaseManager = useCaseManager;
        this.cameraState = cameraState;
        this.cameraInfo = cameraInfo;
        this.useCaseThreads = useCaseThreads;
        this.cameraCallbacks = cameraCallbacks;
    }
}
