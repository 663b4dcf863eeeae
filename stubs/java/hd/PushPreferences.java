// vivo push SDK's preferences: values kept for the push client (in memory here); commit writes an editor.
package hd;

import android.content.SharedPreferences;
import java.util.HashMap;

public class PushPreferences {
    public static final PushPreferences instance = new PushPreferences();

    public final HashMap<String, Object> values = new HashMap<>();

    public static PushPreferences getInstance() {
        return instance;
    }

    public synchronized long getLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public synchronized void putInt(String key, int value) {
        values.put(key, value);
    }

    public static void commit(SharedPreferences.Editor editor) {
        editor.commit();
    }
}
