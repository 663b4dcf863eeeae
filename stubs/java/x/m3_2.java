// CameraX camera-pipe's ZoomControl under an obfuscated name.
package x;

public class m3_2 {
    public t.k_2 meteringCompat;

    public m3_2(t.k_2 meteringCompat) {
        this.meteringCompat = meteringCompat;
    }
}
