// CameraX's ProcessingNode task under an obfuscated name: processes one input packet on the node
// (kind 1 the main image, kind 0 the postview).
package app.imaging;

public class m_2 implements Runnable {
    public final n_2 owner;
    public final d_2 packet;
    public final int kind;

    public m_2(n_2 owner, d_2 packet, int kind) {
        this.owner = owner;
        this.packet = packet;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.process(packet, kind == 1);
    }
}
