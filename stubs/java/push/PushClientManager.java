// vivo push SDK's PushClientManager (app side): client state, throttling of tag requests and the commands it
// sends (the stand-in keeps them).
package push;

import android.content.Context;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public class PushClientManager {
    public static final PushClientManager instance = new PushClientManager();

    public Context context;
    public String clientToken;
    public long lastAddTime;
    public long lastRemoveTime;
    public boolean verifyAppId;
    public int requestCounter;
    public final List<Object> sentCommands = new ArrayList<>();
    public final List<String> trackedRequests = new ArrayList<>();

    public static PushClientManager getInstance() {
        return instance;
    }

    /** True when at least 2 seconds have passed since the given elapsed-realtime mark (or none). */
    public static boolean isIntervalElapsed(long lastTime) {
        return lastTime == 0 || SystemClock.elapsedRealtime() - lastTime >= 2000;
    }

    /** Whether the push service on the device supports app-id verification (none here). */
    public boolean isSupported() {
        return false;
    }

    public synchronized String createRequestId(RequestHandle handle) {
        return String.valueOf(++requestCounter);
    }

    public synchronized void sendCommand(Object command) {
        sentCommands.add(command);
    }

    public synchronized void trackRequest(String requestId) {
        trackedRequests.add(requestId);
    }
}
