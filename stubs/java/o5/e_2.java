// Media3's muxer metadata collector under an obfuscated name: a adds a metadata entry.
package o5;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList<Object> entries = new ArrayList<>();

    public void a(Object entry) {
        entries.add(entry);
    }

    /** As Media3's muxer: writes one sample of a track; the stand-in writes nothing. */
    public void b(int trackId, java.nio.ByteBuffer data, c_2 info) {
    }
}
