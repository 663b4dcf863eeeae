// Stand-in for camera-camera2's per-device checks behind ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (private in
// the library), on the library's own Device brand tests: Blu Studio X10, itel W6004, vivo 1805, Positivo Twist 2 Pro,
// Moto E13, Samsung Tab A8 and Samsung A53.
package util;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.Device;

public final class DeviceModelChecks {
    private DeviceModelChecks() {
    }

    public static boolean isAffectedBrand() {
        return Device.INSTANCE.isBluDevice() && "studio x10".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isAffectedModel() {
        return Device.INSTANCE.isItelDevice() && "itel w6004".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isAffectedDevice() {
        return Device.INSTANCE.isVivoDevice() && "vivo 1805".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isAffectedProduct() {
        return Device.INSTANCE.isPositivoDevice() && "twist 2 pro".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isAffectedHardware() {
        return Device.INSTANCE.isMotorolaDevice() && "moto e13".equalsIgnoreCase(Build.MODEL);
    }

    public static boolean isAffectedBoard() {
        return Device.INSTANCE.isSamsungDevice()
                && ("gta8".equalsIgnoreCase(Build.DEVICE) || "gta8wifi".equalsIgnoreCase(Build.DEVICE));
    }

    public static boolean isAffectedBuild() {
        return Device.INSTANCE.isSamsungDevice() && Build.MODEL.startsWith("SM-A536");
    }
}
