// CameraX's DeviceQuirks under an obfuscated name: a looks quirks up in camera-core's device quirks.
package u0;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;

public final class a_2 {
    public static final a_2 a = new a_2();

    public Quirk b(Class<? extends Quirk> quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
