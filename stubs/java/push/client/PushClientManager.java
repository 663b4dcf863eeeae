// Stand-in for vivo push's client manager: the application context it is attached to, and whether the newer SDK protocol is in use.
package push.client;

import android.content.Context;

public final class PushClientManager {
    private static final PushClientManager INSTANCE = new PushClientManager();

    public Context context;
    public boolean newVersion;

    public static PushClientManager getInstance() {
        return INSTANCE;
    }

    public synchronized void attach(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }
}
