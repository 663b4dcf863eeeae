// Stand-in for Firebase encoders-proto's Protobuf annotation: a field's proto tag and int encoding.
package app.codec;

public interface ProtoFieldAnnotation {
    int number();

    Enum<?> encodingType();
}
