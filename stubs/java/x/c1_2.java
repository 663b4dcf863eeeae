// CameraX camera-pipe's EvCompensationControl under an obfuscated name.
package x;

public class c1_2 {
    public Object zoomCompat;

    public c1_2(Object zoomCompat) {
        this.zoomCompat = zoomCompat;
    }
}
