// Stand-in for camera-pipe's CameraQuirks inputs: the camera's metadata (null when injection failed) and its stream
// configuration map.
package compat;

import androidx.camera.camera2.compat.StreamConfigurationMapCompat;
import metadata.CameraMetadataSource;

public class QuirkContext {
    public final CameraMetadataSource metadata;
    public final StreamConfigurationMapCompat streamMap;

    public QuirkContext(CameraMetadataSource metadata, StreamConfigurationMapCompat streamMap) {
        this.metadata = metadata;
        this.streamMap = streamMap;
    }
}
