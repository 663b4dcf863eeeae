// CameraX camera-pipe's DeviceQuirks under an obfuscated name (joins camera-camera2's DeviceQuirks):
// a() is the instance, b(cls) the device quirk of that class or null.
package u;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

public final class b_2 {
    public static final b_2 instance = new b_2();

    public static b_2 a() {
        return instance;
    }

    public Quirk b(Class<? extends Quirk> quirkClass) {
        return DeviceQuirks.INSTANCE.get(quirkClass);
    }
}
