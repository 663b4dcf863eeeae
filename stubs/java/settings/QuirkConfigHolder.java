// Stand-in for CameraX's QuirkSettingsHolder under the tree's name: observable.fetchData() gives the current
// settings of the real process-wide holder.
package settings;

import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class QuirkConfigHolder {
    public static final QuirkConfigHolder INSTANCE = new QuirkConfigHolder();

    public final SettingsObservable observable = new SettingsObservable();

    private QuirkConfigHolder() {
    }

    /** The holder's state observable: fetchData is the current settings. */
    public static final class SettingsObservable {
        public ListenableFuture<QuirkConfig> fetchData() {
            return Futures.immediateFuture(new QuirkConfig(QuirkSettingsHolder.instance().get()));
        }
    }
}
