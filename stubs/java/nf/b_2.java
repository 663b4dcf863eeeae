// A shared date-format holder of CameraX's Exif under an obfuscated name.
package nf;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class b_2 extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
    }
}
