// CameraX camera-pipe's output size quirks under an obfuscated name.
package v;

public class g_2 {
    public Object metadata;

    public g_2(Object metadata) {
        this.metadata = metadata;
    }
}
