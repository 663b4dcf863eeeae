// Stand-in for CameraX's mutable options bundle under an obfuscated name (library code not
// rebuilt): a = its options. As CameraX's SurfaceEdge: its stream spec (g, with the resolution a),
// whether it has a camera transform (c), consumer linked (j), its surface provider (l); b() checks
// it is open.
package x0;

import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();

    public Spec g = new Spec();
    public boolean c;
    public boolean j;
    public boolean closed;
    public Provider l;

    /** StreamSpec: the resolution. */
    public static final class Spec {
        public android.util.Size a;
    }

    /** The edge's surface provider: c() is the future of its surface. */
    public interface Provider {
        com.google.common.util.concurrent.ListenableFuture c();
    }

    public void b() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }
}
