// CameraX camera-pipe's capture control under an obfuscated name.
package x;

public class p1_2 {
    public Object metadata;
    public Object flashControl;
    public Object useCaseThreads;
    public Object requestControl;

    public p1_2(Object metadata, Object flashControl, Object useCaseThreads, Object requestControl) {
        this.metadata = metadata;
        this.flashControl = flashControl;
        this.useCaseThreads = useCaseThreads;
        this.requestControl = requestControl;
    }
}
