// Stand-in for Firebase encoders-proto's IntEncoding: how an int field is written.
package util;

public enum ChannelHandler {
    DEFAULT
}
