// CameraX's SizeUtil under an obfuscated name: a is the zero size, a(size) a size's pixel count.
package w0;

import android.util.Size;

public final class b_2 {
    public static final Size a = new Size(0, 0);

    private b_2() {
    }

    public static int a(Size size) {
        return size.getWidth() * size.getHeight();
    }
}
