// CameraX's image-available listener under an obfuscated name (kind 9: to a CaptureNode).
package i2;

public class d_2 {
    public int kind;
    public Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
