// Glide's EngineJob: its callbacks (registry.events), the engine resource and where it came from.
package engine;

import java.util.ArrayList;
import java.util.List;

public class ChannelHandler {
    public Registry registry = new Registry();
    public EngineResource resource;
    public Object dataSource;
    public int pendingCallbacks;

    /** ResourceCallbacksAndExecutors: the registered callbacks. */
    public static final class Registry {
        public final List<ChannelEvent> events = new ArrayList<>();
    }

    /** EngineResource: acquired once per callback that receives it. */
    public static final class EngineResource {
        public int acquired;

        public synchronized void acquire() {
            acquired++;
        }
    }

    public synchronized void removeRequest(request.ResourceRequest request) {
        registry.events.remove(new ChannelEvent(request, null));
    }

    public synchronized void finishCallback() {
        pendingCallbacks--;
    }
}
