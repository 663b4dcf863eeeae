// Stand-in for MiPush's tiny data file state: whether extraction is running, and the big-endian length prefix of a record.
package app.network;

import java.nio.ByteBuffer;

public abstract class TinyDataBuffer {
    public static volatile boolean running;

    public static int readLength(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getInt();
    }
}
