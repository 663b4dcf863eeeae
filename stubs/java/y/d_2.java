// CameraX camera-pipe's camera info compat under an obfuscated name.
package y;

public class d_2 {
    public f0.b_2 metadata;

    public d_2(f0.b_2 metadata) {
        this.metadata = metadata;
    }
}
