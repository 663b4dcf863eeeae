// Encoded media data: its bytes.
package codec;

public class EncodedData {
    public byte[] data;

    public EncodedData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
