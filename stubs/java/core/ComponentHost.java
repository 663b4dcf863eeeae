// AndroidX's OnBackPressedDispatcherOwner: its dispatcher.
package core;

public class ComponentHost {
    public final Dispatcher dispatcher = new Dispatcher();

    /** OnBackPressedDispatcher: the registered callbacks, newest last. */
    public static final class Dispatcher {
        public final java.util.ArrayList<DispatchCallback> callbacks = new java.util.ArrayList<>();

        public void register(DispatchCallback callback) {
            // Only appends; AndroidX's addCallback also attaches a cancellable.
            callbacks.add(callback);
        }
    }

    public Dispatcher getDispatcher() {
        return dispatcher;
    }
}
