// CameraX camera-pipe's TorchControl under an obfuscated name.
package x;

/**
 * Only stores its arguments, while CameraX's TorchControl also turns the torch on and off.
 */
public class f2_2 {
    public Object cameraState;
    public Object flashControl;
    public Object useCaseThreads;

    public f2_2(Object cameraState, Object flashControl, Object useCaseThreads) {
        this.cameraState = cameraState;
        this.flashControl = flashControl;
        this.useCaseThreads = useCaseThreads;
    }
}
