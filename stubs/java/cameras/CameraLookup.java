// Stand-in for camera-pipe's CameraDevices: the metadata of a camera by id.
package cameras;

import app.camera.CameraCharacteristicsHolder;

public interface CameraLookup {
    CameraCharacteristicsHolder awaitCameraMetadata(String cameraId);

    static CameraCharacteristicsHolder getCharacteristics(CameraLookup cameraDevices, String cameraId) {
        return cameraDevices.awaitCameraMetadata(cameraId);
    }
}
