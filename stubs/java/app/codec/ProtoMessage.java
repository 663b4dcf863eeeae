// Stand-in for Firebase encoders-proto's Protobuf annotation type, used as a property key.
package app.codec;

public interface ProtoMessage {
}
