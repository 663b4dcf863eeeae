// Stand-in for Firebase encoders-proto's Protobuf annotation type, used as a property key.
package app.collect;

public interface ProtoField {
}
