// vivo push SDK's PushClientManager: the client state (context, alias, verify support) and the results it
// passes on; post queues an event for the push service (the stand-in keeps it).
package oc;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class PushClientManager {
    public static final PushClientManager instance = new PushClientManager();

    public Context context;
    public String alias;
    public boolean verifySupported;
    public final List<Object> posted = new ArrayList<>();
    public final List<Object[]> results = new ArrayList<>();

    public static PushClientManager getInstance() {
        return instance;
    }

    public synchronized void notifyTagsResult(String appId, int errorCode) {
        results.add(new Object[] {"tags", appId, errorCode});
    }

    public synchronized void unbindApp(int resultCode, String appId) {
        results.add(new Object[] {"unbind", appId, resultCode});
    }

    public synchronized void bindApp(int resultCode, String appId, Object[] args) {
        results.add(new Object[] {"bind", appId, resultCode, args});
    }

    public synchronized void post(Object event) {
        posted.add(event);
    }

    /** Signature checks need the push service app, which the stand-in device does not have. */
    public boolean checkVerifySupport() {
        return false;
    }
}
