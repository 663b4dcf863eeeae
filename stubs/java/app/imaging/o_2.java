// CameraX's ProcessingRequest under an obfuscated name: the crop rect (d), rotation (e),
// sensor-to-buffer matrix (g) and the capture callback (h, whose g tells an aborted request).
package app.imaging;

import android.graphics.Matrix;
import android.graphics.Rect;

public class o_2 {
    /** The request's capture callback: g is set once the request is aborted. */
    public static final class Callback {
        public boolean g;
    }

    public Rect d;
    public int e;
    public Matrix g;
    public Callback h = new Callback();
}
