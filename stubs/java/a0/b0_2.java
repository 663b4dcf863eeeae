// Stand-in for the camera-pipe engine (CameraPipe) under an obfuscated name (library code not
// rebuilt): holds the configuration it was created with.
package a0;

public class b0_2 {
    public final y_2 a;

    public b0_2(y_2 a) {
        this.a = a;
    }

    // The camera devices the pipe opens cameras through (set once the pipe has them).
    public Object cameraDevices;

    /** CameraPipe.cameras(): the camera devices. */
    public Object b() {
        return cameraDevices;
    }
}
