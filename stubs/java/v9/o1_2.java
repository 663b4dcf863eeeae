// Firebase's ProtobufDataEncoderContext under an obfuscated name: the stream and the encoders it
// writes with.
package v9;

import java.io.OutputStream;
import java.util.Map;

public class o1_2 {
    public OutputStream stream;
    public Map objectEncoders;
    public Map valueEncoders;
    public v9.m1_2 fallbackEncoder;

    public o1_2(OutputStream stream, Map objectEncoders, Map valueEncoders, v9.m1_2 fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
