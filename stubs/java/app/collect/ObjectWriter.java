// Stand-in for Firebase encoders-proto's encoder context: the output stream, the registered object and value encoders, and the fallback encoder.
package app.collect;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public final class ObjectWriter {
    public final ByteArrayOutputStream output;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final EncodingContext fallbackEncoder;

    public ObjectWriter(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, EncodingContext fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
