// CameraX's CaptureConfig.Builder under an obfuscated name: j() builds the capture config.
package e0;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final List<Object> surfaces = new ArrayList<>();
    public int templateType = -1;

    public Object j() {
        return new Object[] {new ArrayList<>(surfaces), templateType};
    }
}
