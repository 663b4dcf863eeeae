// CameraX's ImageCaptureConfig under an obfuscated name: c(option, default) reads an option, m() the input
// format; R and T are two of its options.
package n0;

import java.util.HashMap;

public class i1_2 {
    public static final n0.f_2 R = new n0.f_2("camerax.core.imageCapture.bufferFormat");
    public static final n0.f_2 T = new n0.f_2("camerax.core.imageCapture.imageReaderProxyProvider");

    public final HashMap<Object, Object> options = new HashMap<>();
    public int inputFormat = 256;

    public Object c(Object option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    public int m() {
        return inputFormat;
    }
}
