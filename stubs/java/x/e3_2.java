// CameraX camera-pipe's UseCaseManager under an obfuscated name.
package x;

/**
 * Keeps only its seventeen constructor arguments in public fields, while CameraX's UseCaseManager
 * also attaches, detaches and activates use cases.
 */
public class e3_2 {
    public Object cameraPipe;
    public Object cameraDevices;
    public Object componentBuilder;
    public Object cameraControl;
    public Object captureControl;
    public java.util.Set controls;
    public Object stateController;
    public Object cameraCallbacks;
    public pe.a_2 cameraProvider;
    public sd.b_2 threadsProvider;
    public sd.b_2 stateProvider;
    public Object cameraQuirks;
    public Object cameraState;
    public Object cameraCoordinator;
    public Object sessionProcessor;
    public android.content.Context appContext;
    public Object displayInfo;

    public e3_2(Object cameraPipe, Object cameraDevices, Object componentBuilder, Object cameraControl, Object captureControl, java.util.Set controls, Object stateController, Object cameraCallbacks, pe.a_2 cameraProvider, sd.b_2 threadsProvider, sd.b_2 stateProvider, Object cameraQuirks, Object cameraState, Object cameraCoordinator, Object sessionProcessor, android.content.Context appContext, Object displayInfo) {
        this.cameraPipe = cameraPipe;
        this.cameraDevices = cameraDevices;
        this.componentBuilder = componentBuilder;
        this.cameraControl = cameraControl;
        this.captureControl = captureControl;
        this.controls = controls;
        this.stateController = stateController;
        this.cameraCallbacks = cameraCallbacks;
        this.cameraProvider = cameraProvider;
        this.threadsProvider = threadsProvider;
        this.stateProvider = stateProvider;
        this.cameraQuirks = cameraQuirks;
        this.cameraState = cameraState;
        this.cameraCoordinator = cameraCoordinator;
        this.sessionProcessor = sessionProcessor;
        this.appContext = appContext;
        this.displayInfo = displayInfo;
    }
}
