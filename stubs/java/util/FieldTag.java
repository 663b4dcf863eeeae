// Stand-in for Firebase encoders-proto's Protobuf annotation type, used as a property key.
package util;

public interface FieldTag {
}
