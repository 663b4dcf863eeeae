// Stand-in for Firebase encoders-proto's AtProtobuf value: a field's proto tag and int encoding.
package util;

public final class Registration {
    public final int tag;
    public final ChannelHandler encoding;

    public Registration(int tag, ChannelHandler encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
