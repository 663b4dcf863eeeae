// Kotlin's InputStream.copyTo under an obfuscated name: copies all bytes, returns the count.
package u9;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class c1_2 {
    public static long a(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = input.read(buffer)) >= 0) {
            output.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
