// CameraX's ProcessingNode under an obfuscated name: a is the executor its work runs on; packets
// handed to it are kept in processed in arrival order.
package app.imaging;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class n_2 {
    public final Executor a;
    public final ArrayList<d_2> processed = new ArrayList<>();

    public n_2(Executor a) {
        this.a = a;
    }

    /** Takes one input packet; the image is closed once it has been handed over. */
    public synchronized void process(d_2 packet, boolean mainImage) {
        processed.add(packet);
        packet.b.close();
    }
}
