// Stand-in for a CameraX use case config: a read-only view of the options it was built from.
package usecase;

import config.ReadOnlyOptions;

public final class TargetUseCaseConfig {
    public final ReadOnlyOptions options;

    public TargetUseCaseConfig(ReadOnlyOptions options) {
        this.options = options;
    }
}
