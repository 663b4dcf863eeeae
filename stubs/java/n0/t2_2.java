// CameraX's SurfaceConfig under an obfuscated name: a stream's config type, size tier and use case.
// h maps camera ids to their config type, f lists the feature-combination size tiers, e is the
// default use case.
package n0;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class t2_2 {
    public static final HashMap<Integer, r2_2> h = new HashMap<>();
    public static final List<p2_2> f = Arrays.asList(p2_2.S720P_16_9, p2_2.S1080P_16_9, p2_2.S1440P_4_3, p2_2.UHD);
    public static final n2_2 e = n2_2.DEFAULT;

    public final r2_2 configType;
    public final p2_2 configSize;
    public final n2_2 streamUseCase;

    public t2_2(r2_2 configType, p2_2 configSize, n2_2 streamUseCase) {
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof t2_2)) {
            return false;
        }
        t2_2 other = (t2_2) o;
        return configType == other.configType && configSize == other.configSize && streamUseCase == other.streamUseCase;
    }

    @Override
    public int hashCode() {
        return Objects.hash(configType, configSize, streamUseCase);
    }
}
