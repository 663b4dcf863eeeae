// vivo push SDK's message chain: its first node, the reporter and where messages end up (dispatch keeps
// them in order).
package chain;

import java.util.ArrayList;
import java.util.List;

public class MessageChain {
    public Object firstNode;
    public Object reporter;

    public final List<Object> dispatched = new ArrayList<>();

    public synchronized void dispatch(Object message) {
        dispatched.add(message);
    }
}
