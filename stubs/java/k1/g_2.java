// Stand-in for CameraX's default video encoder config supplier under an obfuscated name (library
// code not rebuilt): builds the config from the values it was given.
package k1;

import androidx.core.util.Supplier;

public class g_2 implements Supplier<Object> {
    private final Object mime;
    private final Object timebase;
    private final Object spec;
    private final Object resolution;
    private final Object dynamicRange;
    private final Object frameRate;

    public g_2(Object mime, Object timebase, Object spec, Object resolution, Object dynamicRange, Object frameRate) {
        this.mime = mime;
        this.timebase = timebase;
        this.spec = spec;
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.frameRate = frameRate;
    }

    @Override
    public Object get() {
        return new l1.c_2(mime, timebase, spec, resolution, null, l1.d_2.d, dynamicRange, frameRate, null, null);
    }
}
