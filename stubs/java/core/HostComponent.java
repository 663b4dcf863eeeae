// AndroidX Fragment as a lifecycle host: getHost().getRegistry() is where observers of its
// view lifecycle go.
package core;

public class HostComponent {
    public final Host host = new Host();

    /** The host of the component. */
    public static final class Host {
        public final Registry registry = new Registry();

        public Registry getRegistry() {
            return registry;
        }
    }

    /** The observers registered on the host. */
    public static final class Registry {
        public final java.util.ArrayList<androidx.lifecycle.d0_2> observers = new java.util.ArrayList<>();

        public void observe(androidx.lifecycle.d0_2 observer) {
            observers.add(observer);
        }
    }

    public Host getHost() {
        return host;
    }
}
