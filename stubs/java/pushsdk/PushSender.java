// MiPush SDK's PushServiceClient: sends requests to the push service; the stand-in has no service and
// keeps what it would send, in order.
package pushsdk;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class PushSender {
    public Context context;

    public PushSender(Context context) {
        this.context = context;
    }

    public static PushSender instance;

    public final List<Object> sent = new ArrayList<>();
    public Object state;
    public int stateCode;
    public int stateDetail;

    public static synchronized PushSender getInstance(Context context) {
        if (instance == null) {
            instance = new PushSender(context.getApplicationContext());
        }
        return instance;
    }

    public Object loadState() {
        return state;
    }

    public void saveState(Object state) {
        this.state = state;
    }

    /**
     * Channel, encryption flag and extra are ignored; the request is only added to sent.
     */
    public synchronized void sendMessage(pushcore.PushRequest request, pushcore.SendChannel channel, boolean encrypt, Object extra) {
        sent.add(request);
    }

    public synchronized void sendMessageExtended(pushcore.PushRequest request, pushcore.SendChannel channel, boolean encrypt, boolean needAck, Object extra, boolean fromClient, String packageName, String appId, boolean toXmsf, boolean tryBind, String action) {
        sent.add(request);
    }

    /**
     * An empty body: nothing pending is synced or sent to any push service.
     */
    public void syncPendingMessages(Context context) {
    }

    /** Pulling offline messages needs a registered app. */
    public boolean isPullAllowed() {
        return PushRegistry.get(context).info.regId != null;
    }

    public void updateState(int code, int detail) {
        stateCode = code;
        stateDetail = detail;
    }

    public synchronized void registerRequest(pushcore.RegisterRequest request, boolean customEnv) {
        sent.add(request);
    }
}
