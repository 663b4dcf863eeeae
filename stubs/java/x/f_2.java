// Stand-in for a camera library's event converter under an obfuscated name (library code not
// rebuilt): e converts an event; the stand-in passes it on as it is.
package x;

public final class f_2 {
    // Also CameraX camera-pipe's encoder profiles provider, made by the use-case component.
    public f_2() {
    }

    public static Object e(app.camera.l1_2 event) {
        return event;
    }
}
