// CameraX's ProcessingNode edge consumer under an obfuscated name (kind 0 input, 1 request).
package m0;

public class l_2 {
    public m0.n_2 node;
    public int kind;

    public l_2(m0.n_2 node, int kind) {
        this.node = node;
        this.kind = kind;
    }
}
