// Stand-in for CameraX's MutableOptionsBundle under the tree's names: retrieve/insert are retrieveOption/insertOption.
package config;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class MutableOptions {
    final MutableOptionsBundle bundle;

    private MutableOptions(MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static MutableOptions create() {
        return new MutableOptions(MutableOptionsBundle.create());
    }

    public <T> T retrieve(Config.Option<T> option, T defaultValue) {
        return bundle.retrieveOption(option, defaultValue);
    }

    public <T> void insert(Config.Option<T> option, T value) {
        bundle.insertOption(option, value);
    }
}
