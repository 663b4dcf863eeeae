// Stand-in for Firebase encoders-proto's AtProtobuf value: a field's proto tag and int encoding.
package app.codec;

public class FieldTag implements ProtoFieldAnnotation {
    public final int number;
    public final Enum<?> encoding;

    public FieldTag(int number, Enum<?> encoding) {
        this.number = number;
        this.encoding = encoding;
    }

    @Override
    public int number() {
        return number;
    }

    @Override
    public Enum<?> encodingType() {
        return encoding;
    }
}
