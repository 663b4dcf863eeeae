// Stand-in for shrinker-outlined steps of a camera library's combination lists (library code not
// rebuilt): addSettings adds a setting and one more made from the format, size and use case;
// appendCombination adds a finished set to the list and starts the next one.
package outlined;

import config.SurfaceSet;

import java.util.List;

public final class HashHelper {
    private HashHelper() {
    }

    public static void addSettings(SurfaceSet set, n0.t2_2 setting, n0.r2_2 format, n0.p2_2 size, n0.n2_2 useCase) {
        set.addSetting(setting);
        set.addSetting(new n0.t2_2(format, size, useCase));
    }

    @SuppressWarnings("unchecked")
    public static SurfaceSet appendCombination(List list, SurfaceSet set) {
        list.add(set);
        return new SurfaceSet();
    }
}
