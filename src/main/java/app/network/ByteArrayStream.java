/*
 * A write-only transport: every read throws a StreamException, and each write is appended to the
 * public buffer, which a caller must assign before writing.
 */
package app.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ByteArrayStream extends PushTransport {

    public ByteArrayOutputStream buffer;

    @Override
    public final int read(byte[] buf, int off, int len) throws StreamException {
        throw new StreamException("Cannot read from null inputStream");
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws StreamException {
        // The field is read once into a local so that the null check and the write use the same
        // stream object.
        OutputStream bas = buffer;
        if (bas == null) {
            throw new StreamException("Cannot write to null outputStream");
        }
        try {
            bas.write(buf, off, len);
        } catch (IOException e) {
            throw new StreamException(e);
        }
    }
}
