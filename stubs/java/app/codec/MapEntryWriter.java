// Stand-in for Firebase encoders-proto's map entry encoder: writes an entry's key as field 1 and its value as field 2; kind is the shrinker's merge tag.
package app.codec;

import java.io.IOException;
import java.util.Map;

import encoding.EncoderContext;
import encoding.ServiceConfig;

public final class MapEntryWriter implements ServiceConfig {
    public final int kind;

    public MapEntryWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(ProtoWriter.KEY_DESCRIPTOR, entry.getKey());
        encoderContext.add(ProtoWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
