// Stand-in for camera-pipe's CameraMetadata under a renamed spelling: the camera's characteristics, read by key.
package metadata;

import app.camera.quirks.CharacteristicsReader;

public interface CameraMetadataSource extends CharacteristicsReader {
}
