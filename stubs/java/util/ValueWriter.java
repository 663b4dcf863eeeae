// Stand-in for Firebase encoders-proto's ProtobufValueEncoderContext: the field and default-skipping a value encoder writes under; kind is the shrinker's merge tag.
package util;

import app.codec.ProtoWriter;
import encoding.FieldDescriptor;

public final class ValueWriter {
    public final ProtoWriter writer;
    public final int kind;
    public boolean nested;
    public FieldDescriptor field;
    public boolean skipDefault;

    public ValueWriter(ProtoWriter writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }
}
