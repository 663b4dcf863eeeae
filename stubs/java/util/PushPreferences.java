// Stand-in for vivo push's preference store: in-memory caches by value type over the shared preferences, once synced to a context.
package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public final class PushPreferences {
    private static final PushPreferences INSTANCE = new PushPreferences();

    public final HashMap longCache = new HashMap();
    public final HashMap intCache = new HashMap();
    public final HashMap flagCache = new HashMap();
    public final HashMap valueCache = new HashMap();
    public Context context;
    public SharedPreferences sharedPreferences;

    public static PushPreferences getInstance() {
        return INSTANCE;
    }

    public synchronized void sync() {
        if (sharedPreferences == null && context != null) {
            sharedPreferences = context.getSharedPreferences("com.vivo.push_preferences", Context.MODE_PRIVATE);
        }
    }

    public static void commit(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
