// CameraX's SafeCloseImageReaderProxy under an obfuscated name: a() closes the wrapped reader once.
package h0;

public class h2_2 {
    public final Object reader;
    public boolean closed;

    public h2_2(Object reader) {
        this.reader = reader;
    }

    public synchronized void a() {
        if (closed) {
            return;
        }
        closed = true;
        if (reader instanceof AutoCloseable) {
            try {
                ((AutoCloseable) reader).close();
            } catch (Exception ignored) {
            }
        }
    }
}
