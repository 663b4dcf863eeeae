// Stand-in for camera-pipe's CameraMetadata read through its characteristics-key getter (joins the real interface).
package app.camera.quirks;

import androidx.camera.camera2.pipe.CameraMetadata;

public interface CharacteristicsReader extends CameraMetadata {
}
