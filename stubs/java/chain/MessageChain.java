// vivo push SDK's message chain: its first node, the reporter and where messages end up (dispatch keeps
// them in order).
package chain;

import java.util.ArrayList;
import java.util.List;

public class MessageChain {
    public Object firstNode;
    public Object reporter;

    // The chain's message service, date/time manager and data message processor.
    public Object service;
    public Object config;
    public Object processor;

    public final List<Object> dispatched = new ArrayList<>();

    public synchronized void dispatch(Object message) {
        dispatched.add(message);
    }
}
