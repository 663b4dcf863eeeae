// CameraX camera-pipe's CameraControlAdapter under an obfuscated name.
package s;

/**
 * Only stores the objects it is given; camera-pipe's CameraControlAdapter also implements
 * CameraControlInternal, passing torch, zoom, focus and exposure calls on to its controls.
 */
public class c_2 {
    public Object cameraState;
    public Object evControl;
    public Object focusControl;
    public Object focusMetering;
    public Object stillCapture;
    public Object torchControl;
    public Object captureControl;
    public Object zoomControl;
    public Object cameraControl;
    public Object stateController;
    public Object useCaseManager;
    public Object useCaseThreads;
    public Object vendorControl;

    public c_2(Object cameraState, Object evControl, Object focusControl, Object focusMetering, Object stillCapture, Object torchControl, Object captureControl, Object zoomControl, Object cameraControl, Object stateController, Object useCaseManager, Object useCaseThreads, Object vendorControl) {
        this.cameraState = cameraState;
        this.evControl = evControl;
        this.focusControl = focusControl;
        this.focusMetering = focusMetering;
        this.stillCapture = stillCapture;
        this.torchControl = torchControl;
        this.captureControl = captureControl;
        this.zoomControl = zoomControl;
        this.cameraControl = cameraControl;
        this.stateController = stateController;
        this.useCaseManager = useCaseManager;
        this.useCaseThreads = useCaseThreads;
        this.vendorControl = vendorControl;
    }
}
