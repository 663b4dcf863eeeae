// MiPush SDK's TinyDataHelper: pending tiny data keyed by name.
package pushsdk;

import java.util.HashMap;

public class TinyData {
    public static final TinyData instance = new TinyData();

    public final HashMap<String, Object> pending = new HashMap<>();

    public static TinyData getInstance() {
        return instance;
    }

    public synchronized void removeKey(String key) {
        pending.remove(key);
    }
}
