// A lookup of values by key.
package app.dispatch;

import java.util.HashMap;

public class Dispatcher {
    public final HashMap<Long, Object> values = new HashMap<>();

    public synchronized Object lookup(Long key) {
        return values.get(key);
    }
}
