// Stand-in for Firebase encoders' ObjectEncoderContext: adds a named field's value to the output.
package encoding;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext add(FieldDescriptor field, long value) throws IOException;
}
