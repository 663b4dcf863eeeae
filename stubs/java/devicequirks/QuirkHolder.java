// CameraX's DeviceQuirks under a renamed package (library code not rebuilt): the device's camera
// quirks. The stand-in device has none.
package devicequirks;

import java.util.ArrayList;

import quirks.CameraQuirks;

public final class QuirkHolder {
    private static final CameraQuirks QUIRKS = new CameraQuirks(new ArrayList<>());

    private QuirkHolder() {
    }

    public static CameraQuirks getQuirks() {
        return QUIRKS;
    }
}
