// CameraX's SurfaceCombination under a renamed spelling (library code not rebuilt): the stream
// settings of one combination, in order.
package config;

import java.util.ArrayList;
import java.util.List;

public class SurfaceSet {
    public final List<n0.t2_2> settings = new ArrayList<>();

    public boolean addSetting(n0.t2_2 setting) {
        return settings.add(setting);
    }
}
