// Stand-in for Firebase encoders-proto's IntEncoding: how an int field is written.
package app.codec;

public enum IntEncoding {
    DEFAULT
}
