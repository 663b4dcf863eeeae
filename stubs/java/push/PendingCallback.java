// Stand-in for the push plugin's queued callback: an event name and its data.
package push;

import java.util.Map;

public final class PendingCallback {
    public final String eventName;
    public final Map data;

    public PendingCallback(String eventName, Map data) {
        this.eventName = eventName;
        this.data = data;
    }
}
