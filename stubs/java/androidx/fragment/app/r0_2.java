// AndroidX's FragmentManager under an obfuscated name (not the real class): n is its lifecycle
// callbacks dispatcher, whose c lists the registered callback holders (f0_2).
package androidx.fragment.app;

import java.util.concurrent.CopyOnWriteArrayList;

public class r0_2 {
    /** FragmentLifecycleCallbacksDispatcher: the registered holders in c. */
    public static final class CallbacksDispatcher {
        public final CopyOnWriteArrayList<f0_2> c = new CopyOnWriteArrayList<>();
    }

    public final CallbacksDispatcher n = new CallbacksDispatcher();
}
