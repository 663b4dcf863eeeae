// MiPush's disconnect-stats holder: the recorded connection states.
package app.network;

import java.util.ArrayList;
import java.util.List;

public final class StateHolder {
    public static final List states = new ArrayList();

    private StateHolder() {
    }
}
