// CameraX camera-pipe's state controller under an obfuscated name.
package z;

public class a_2 {
    public Object stateCompat;
    public Object useCaseThreads;
    public Object requestControl;

    public a_2(Object stateCompat, Object useCaseThreads, Object requestControl) {
        this.stateCompat = stateCompat;
        this.useCaseThreads = useCaseThreads;
        this.requestControl = requestControl;
    }
}
