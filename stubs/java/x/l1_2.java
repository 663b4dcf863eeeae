// CameraX camera-pipe's focus metering under an obfuscated name.
package x;

public class l1_2 {
    public Object cameraState;
    public v.a_2 regionMode;
    public Object flashControl;
    public Object useCaseThreads;
    public t.k_2 meteringCompat;

    public l1_2(Object cameraState, v.a_2 regionMode, Object flashControl, Object useCaseThreads, t.k_2 meteringCompat) {
        this.cameraState = cameraState;
        this.regionMode = regionMode;
        this.flashControl = flashControl;
        this.useCaseThreads = useCaseThreads;
        this.meteringCompat = meteringCompat;
    }
}
