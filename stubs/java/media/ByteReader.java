// Media3's ParsableByteArray under a renamed spelling: data, read position and limit.
package media;

public class ByteReader {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
