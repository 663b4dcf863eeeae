// Stand-in for the Flutter camera plugin's state: the context it looks system services up in.
package plugins;

import android.content.Context;

public class CameraPluginState {
    public final Context context;

    public CameraPluginState(Context context) {
        this.context = context;
    }
}
