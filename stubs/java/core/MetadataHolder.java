// Stand-in for a camera-pipe holder of one camera's metadata.
package core;

import metadata.CameraMetadataSource;

public class MetadataHolder {
    public final CameraMetadataSource metadata;

    public MetadataHolder(CameraMetadataSource metadata) {
        this.metadata = metadata;
    }
}
