// CameraX camera-pipe's FocusMeteringControl under an obfuscated name.
package x;

/**
 * Only stores its arguments, while CameraX's FocusMeteringControl also starts and cancels focus
 * and metering.
 */
public class i1_2 {
    public Object cameraState;
    public Object flashControl;
    public Object useCaseThreads;
    public Object torchControl;
    public v.a_2 torchMode;

    public i1_2(Object cameraState, Object flashControl, Object useCaseThreads, Object torchControl, v.a_2 torchMode) {
        this.cameraState = cameraState;
        this.flashControl = flashControl;
        this.useCaseThreads = useCaseThreads;
        this.torchControl = torchControl;
        this.torchMode = torchMode;
    }
}
