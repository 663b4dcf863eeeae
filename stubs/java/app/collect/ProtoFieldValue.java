// Stand-in for Firebase encoders-proto's AtProtobuf value: a field's proto tag and int encoding.
package app.collect;

import annotation.FieldAnnotation;

public final class ProtoFieldValue implements FieldAnnotation {
    public final int number;
    public final TagEncoding encoding;

    public ProtoFieldValue(int number, TagEncoding encoding) {
        this.number = number;
        this.encoding = encoding;
    }
}
