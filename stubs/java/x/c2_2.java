// CameraX camera-pipe's still capture request control under an obfuscated name.
package x;

public class c2_2 {
    public Object focusControl;
    public Object useCaseThreads;

    public c2_2(Object focusControl, Object useCaseThreads) {
        this.focusControl = focusControl;
        this.useCaseThreads = useCaseThreads;
    }
}
