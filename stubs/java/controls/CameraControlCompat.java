// Stand-in for a camera-pipe camera control compat built from the camera's characteristics.
package controls;

import cameras.CameraProperties;

public class CameraControlCompat {
    public final CameraProperties characteristics;

    public CameraControlCompat(CameraProperties characteristics) {
        this.characteristics = characteristics;
    }
}
