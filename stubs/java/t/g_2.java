// CameraX camera-pipe's ZoomCompat under an obfuscated name.
package t;

public class g_2 {
    public Object cameraState;
    public Object useCaseThreads;
    public Object requestControl;

    public g_2(Object cameraState, Object useCaseThreads, Object requestControl) {
        this.cameraState = cameraState;
        this.useCaseThreads = useCaseThreads;
        this.requestControl = requestControl;
    }
}
