// Stand-in for Firebase encoders' ValueEncoder: writes a value as a single field through a value context.
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
