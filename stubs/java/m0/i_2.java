// CameraX's CaptureNode consumer under an obfuscated name (kind 0 image, 1 isolated image, 2 error).
package m0;

public class i_2 {
    public jg.c_2 node;
    public int kind;

    public i_2(jg.c_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
