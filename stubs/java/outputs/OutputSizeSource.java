// Stand-in for a camera-pipe holder of the output size map: sizeMap gives the output sizes of an image format.
package outputs;

import android.util.Size;

public class OutputSizeSource {
    public final SizeMap sizeMap;

    public OutputSizeSource(SizeMap sizeMap) {
        this.sizeMap = sizeMap;
    }

    /** camera-camera2's StreamConfigurationMapCompat: the output sizes of a format, or null. */
    public interface SizeMap {
        Size[] getSizes(int format);
    }
}
