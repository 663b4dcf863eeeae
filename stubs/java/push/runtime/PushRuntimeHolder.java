// Stand-in for vivo push's runtime: the context it was started with, its components (message service, then date/time manager), its data message processor and its preference store.
package push.runtime;

import android.content.Context;

import util.PushPreferences;

public final class PushRuntimeHolder {
    public static final PushRuntimeHolder INSTANCE = new PushRuntimeHolder();

    public Context context;
    public Object components;
    public Object processor;
    public final Store store = new Store();

    public synchronized void initialize(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
            store.pushPreferences.context = this.context;
        }
    }

    public Context getContext() {
        return context;
    }

    public Store getStore() {
        return store;
    }

    /** The runtime's stores. */
    public static final class Store {
        public final PushPreferences pushPreferences = PushPreferences.getInstance();
    }
}
