// CameraX camera-pipe's CameraInfoAdapter (full) under an obfuscated name.
package s;

/**
 * Only keeps its constructor arguments; camera-pipe's CameraInfoAdapter implements
 * CameraInfoInternal and answers camera queries such as sensor rotation and zoom state.
 */
public class g_2 {
    public Object cameraState;
    public Object cameraConfig;
    public Object cameraCallbacks;
    public Object cameraControls;
    public Object encoderProfiles;
    public Object focusMetering;
    public Object quirks;
    public Object cameraQuirks;
    public Object streamSizes;
    public Object cameraInfoCompat;
    public Object cameraBackend;

    public g_2(Object cameraState, Object cameraConfig, Object cameraCallbacks, Object cameraControls, Object encoderProfiles, Object focusMetering, Object quirks, Object cameraQuirks, Object streamSizes, Object cameraInfoCompat, Object cameraBackend) {
        this.cameraState = cameraState;
        this.cameraConfig = cameraConfig;
        this.cameraCallbacks = cameraCallbacks;
        this.cameraControls = cameraControls;
        this.encoderProfiles = encoderProfiles;
        this.focusMetering = focusMetering;
        this.quirks = quirks;
        this.cameraQuirks = cameraQuirks;
        this.streamSizes = streamSizes;
        this.cameraInfoCompat = cameraInfoCompat;
        this.cameraBackend = cameraBackend;
    }
}
