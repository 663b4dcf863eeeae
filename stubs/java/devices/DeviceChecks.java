// Stand-in for camera-camera2's device check: whether this is a UNISOC-chipset device (joins the library's
// Device.isUniSocChipsetDevice).
package devices;

import androidx.camera.camera2.compat.quirk.Device;

public final class DeviceChecks {
    private DeviceChecks() {
    }

    public static boolean isAffectedDevice() {
        return Device.INSTANCE.isUniSocChipsetDevice();
    }
}
