// Stand-in for Firebase encoders-proto's AtProtobuf value: a field's proto tag and int encoding.
package app.codec;

public final class ProtoFieldBuilder extends FieldTag {
    public ProtoFieldBuilder(int number, IntEncoding encoding) {
        super(number, encoding);
    }
}
