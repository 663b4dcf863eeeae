// Stand-in for AndroidX Activity's ComponentActivity under an obfuscated name: its lifecycle registry.
package d;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    private final Registry lifecycle = new Registry();

    public Registry getLifecycle() {
        return lifecycle;
    }

    /** AndroidX's LifecycleRegistry: a adds an observer. */
    public static class Registry {
        public final List<Object> observers = new ArrayList<>();

        public void a(Object observer) {
            observers.add(observer);
        }
    }
}
