// Stand-in for a camera library's combination table helper (library code not rebuilt): the
// stand-in pairs a PRIV stream of the first size with a JPEG stream of the second.
package camera;

import config.SurfaceSet;

import java.util.ArrayList;
import java.util.List;

public final class SurfaceCombinations {
    private SurfaceCombinations() {
    }

    public static List<SurfaceSet> combinationsFor(n0.p2_2 first, n0.p2_2 second) {
        SurfaceSet set = new SurfaceSet();
        set.addSetting(new n0.t2_2(n0.r2_2.PRIV, first, n0.t2_2.e));
        set.addSetting(new n0.t2_2(n0.r2_2.JPEG, second, n0.t2_2.e));
        List<SurfaceSet> combinations = new ArrayList<>();
        combinations.add(set);
        return combinations;
    }
}
