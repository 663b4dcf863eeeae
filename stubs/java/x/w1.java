// CameraX camera-pipe's FlashControl under an obfuscated name.
package x;

/**
 * Only stores its arguments, while CameraX's FlashControl also sets the flash mode.
 */
public class w1 {
    public Object cameraState;
    public v.a_2 flashMode;
    public Object useCaseThreads;

    public w1(Object cameraState, v.a_2 flashMode, Object useCaseThreads) {
        this.cameraState = cameraState;
        this.flashMode = flashMode;
        this.useCaseThreads = useCaseThreads;
    }
}
