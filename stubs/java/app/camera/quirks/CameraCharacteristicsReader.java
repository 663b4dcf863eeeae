// Stand-in for camera-pipe's CameraMetadata read access: the value of a characteristics key.
package app.camera.quirks;

import android.hardware.camera2.CameraCharacteristics;

import app.camera.CameraCharacteristicsHolder;

public interface CameraCharacteristicsReader extends CameraCharacteristicsHolder {
    Object get(CameraCharacteristics.Key key);
}
