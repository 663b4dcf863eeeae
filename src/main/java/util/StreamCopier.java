/*
 * Copies an input stream to an output stream through an 8192-byte buffer until read returns -1,
 * and returns the total byte count without closing either stream.
 */
package util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamCopier {
    public static final long copy(InputStream in, OutputStream os) throws IOException {
        byte[] buf = new byte[8192];
        int read = in.read(buf);
        long counter = 0;

        while (read >= 0) {
            os.write(buf, 0, read);
            counter += read;

            read = in.read(buf);
        }
        return counter;
    }
}
