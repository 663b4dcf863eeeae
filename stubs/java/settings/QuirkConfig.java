// Stand-in for CameraX's QuirkSettings under the tree's name (wraps the real settings): shouldEnable is
// shouldEnableQuirk.
package settings;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;

public final class QuirkConfig {
    public final QuirkSettings settings;

    public QuirkConfig(QuirkSettings settings) {
        this.settings = settings;
    }

    @SuppressWarnings("unchecked")
    public boolean shouldEnable(Class<?> quirkClass, boolean deviceHasQuirk) {
        return settings.shouldEnableQuirk((Class<? extends Quirk>) quirkClass, deviceHasQuirk);
    }
}
