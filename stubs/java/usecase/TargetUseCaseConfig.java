// Stand-in for a CameraX use case config: a read-only view of the options it was built from.
package usecase;

import androidx.camera.core.impl.OptionsBundle;

public final class TargetUseCaseConfig {
    public final OptionsBundle options;

    public TargetUseCaseConfig(OptionsBundle options) {
        this.options = options;
    }
}
