// Stand-in for Firebase encoders-proto's ProtoEnum: an enum constant's proto number.
package app.codec;

public interface ProtoEnumNumber {
    int number();
}
