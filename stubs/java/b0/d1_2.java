// camera-pipe's CameraMetadata implementation under an obfuscated name: c(key) reads a value of the
// characteristics.
package b0;

import android.hardware.camera2.CameraCharacteristics;

public class d1_2 implements a0.u_2 {
    public CameraCharacteristics characteristics;

    public d1_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object c(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
