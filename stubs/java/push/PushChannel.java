// Stand-in for the push plugin's channel holder: the active instance (under lock), whether it is ready, the method channel that receives callbacks, and the callbacks queued until then.
package push;

import java.util.ArrayDeque;

import ne.q;

public class PushChannel {
    public static final Object lock = new Object();
    public static PushChannel instance;
    public static final ArrayDeque pending = new ArrayDeque();

    public boolean ready;
    public q listener;
}
