// Stand-in for CameraX's OptionsBundle: a read-only copy of a set of options.
package config;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

public final class ReadOnlyOptions {
    public final Config config;

    private ReadOnlyOptions(Config config) {
        this.config = config;
    }

    public static ReadOnlyOptions copyOf(MutableOptions options) {
        return new ReadOnlyOptions(OptionsBundle.from(options.bundle));
    }
}
