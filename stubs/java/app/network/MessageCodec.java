// Stand-in for MiPush's message deserializer; the stand-in keeps the record's bytes in the item.
package app.network;

public abstract class MessageCodec {
    public static void decode(TinyDataItem item, byte[] bytes) {
        item.data = bytes;
    }
}
