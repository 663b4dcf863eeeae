// Stand-in for Firebase encoders' Encoder: writes a value into an encoder context.
package encoder;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
