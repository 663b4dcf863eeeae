// Stand-in for Media3's AV1 OBU: a unit type and its payload.
package media;

import java.nio.ByteBuffer;

public final class EncodedUnit {
    public final int type;
    public final ByteBuffer data;

    public EncodedUnit(int type, ByteBuffer data) {
        this.type = type;
        this.data = data;
    }
}
