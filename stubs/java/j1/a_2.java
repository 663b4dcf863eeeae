// CameraX video's DeviceQuirks under an obfuscated name: a.b(type) = the device quirk of that type,
// or null (joins camera-video's DeviceQuirks).
package j1;

import androidx.camera.core.impl.Quirk;
import androidx.camera.video.internal.compat.quirk.DeviceQuirks;

public final class a_2 {
    public static final a_2 a = new a_2();

    public <T extends Quirk> T b(Class<T> quirk) {
        return DeviceQuirks.get(quirk);
    }
}
