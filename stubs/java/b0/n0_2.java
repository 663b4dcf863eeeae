// camera-pipe's Camera2Backend under an obfuscated name: metadata source (c), component factory (e),
// the lock (f) and the graphs it made (g).
package b0;

import java.util.ArrayList;

public class n0_2 implements a0.e_2 {
    public b0.n0_2.MetadataSource c;
    public tc.a_2 e;
    public final Object f = new Object();
    public final ArrayList g = new ArrayList();

    /** Reads the metadata of a camera by id. */
    public interface MetadataSource {
        Object d(String cameraId);
    }
}
