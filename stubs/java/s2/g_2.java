// AndroidX ExifInterface under an obfuscated name: the EXIF tags read from a stream.
package s2;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class g_2 extends ExifInterface {
    public g_2(InputStream stream) throws IOException {
        super(stream);
    }
}
