// Stand-in for camera-pipe's metadata helper: whether the camera reports the LEGACY hardware level.
package app.camera;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.pipe.CameraMetadata;

public final class CameraFacingHelper {
    private CameraFacingHelper() {
    }

    public static boolean isLegacyHardware(CameraMetadata metadata) {
        Integer level = metadata.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
