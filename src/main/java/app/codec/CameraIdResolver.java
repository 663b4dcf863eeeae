/*
 * Decides which camera id, if any, to skip for a requested lens facing. It reads the LENS_FACING
 * characteristic of the opposite numbered camera through CameraLookup. Only the values 1 and 0 are
 * handled, and a Do Not Disturb failure during the lookup is logged and treated as nothing to
 * skip.
 */
package app.codec;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Log;

import app.camera.CameraId;
import app.camera.CameraCharacteristicsHolder;
import androidx.camera.camera2.pipe.DoNotDisturbException;
import app.camera.quirks.CameraCharacteristicsReader;
import cameras.CameraLookup;
import util.DebugLog;

public abstract class CameraIdResolver {

    /**
     * Returns the id of the camera to skip for the requested lens facing, or null when no
     * camera is to be skipped.
     */
    public static String resolveCameraIdForFacing(
            final CameraLookup cameraProvider,
            final Integer requestedLensFacing
    ) {
        // No requested facing means there is nothing to skip.
        if (requestedLensFacing == null) {
            return null;
        }

        try {
            // Example: a request for 1 reads camera "0", and if that camera also reports facing 1,
            // camera "1" is returned as the one to skip.
            if (requestedLensFacing == 1) {
                CameraId.requireNotBlank("0");
                final CameraCharacteristicsHolder cameraCharacteristics =
                        CameraLookup.getCharacteristics(cameraProvider, "0");
                final Integer lensFacing = (Integer) ((CameraCharacteristicsReader) cameraCharacteristics).get(
                        CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing == 1) {
                    return "1";
                }
            } else if (requestedLensFacing == 0) {
                CameraId.requireNotBlank("1");
                final CameraCharacteristicsHolder cameraCharacteristics =
                        CameraLookup.getCharacteristics(cameraProvider, "1");
                final Integer lensFacing = (Integer) ((CameraCharacteristicsReader) cameraCharacteristics).get(
                        CameraCharacteristics.LENS_FACING);
                if (lensFacing != null && lensFacing == 0) {
                    return "0";
                }
            }
        } catch (final DoNotDisturbException e) {
            if (DebugLog.isEnabled()) {
                Log.e(
                        "CXCP",
                        "Received Do Not Disturb exception while deciding camera id to skip. "
                                + "Please turn off Do Not Disturb mode");
            }
        }

        // Reached for any other facing value, for a missing or non-matching LENS_FACING, and after
        // a caught exception.
        return null;
    }
}
