// Firebase's JsonValueObjectEncoder under an obfuscated name: e writes the root value through its
// registered encoder, g finishes the document; b is the JSON writer.
package ma;

import android.util.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e_2 {
    public final JsonWriter b;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Object fallbackEncoder;
    public final boolean ignoreNullValues;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 e(Object value) throws IOException {
        ka.a_2 encoder = (ka.a_2) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new ka.b_2("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        encoder.a(value, this);
        return this;
    }

    public void g() throws IOException {
        b.flush();
    }
}
