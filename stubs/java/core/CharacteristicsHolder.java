// Stand-in for a camera-pipe holder of one camera's Camera2 characteristics.
package core;

import cameras.CameraProperties;

public class CharacteristicsHolder {
    public final CameraProperties characteristics;

    public CharacteristicsHolder(CameraProperties characteristics) {
        this.characteristics = characteristics;
    }
}
