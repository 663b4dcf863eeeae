// MiPush SDK's AppInfoHolder: the registration info of the app, kept in the "mipush" preferences.
package pushsdk;

import android.content.Context;
import android.content.SharedPreferences;

public class PushRegistry {
    public Context context;

    public PushRegistry(Context context) {
        this.context = context;
    }

    public static PushRegistry instance;

    public final Info info = new Info();

    /** The stored registration: app id and key, reg id, device id, env type and version. */
    public static final class Info {
        public String appId;
        public String appKey;
        public String regId;
        public String deviceId;
        public String versionName;
        public String nonce;
        public int envType = pushcore.EnvType.DEFAULT;
        public boolean isInitialized;

        public boolean matches(String appId, String appKey) {
            return android.text.TextUtils.equals(this.appId, appId) && android.text.TextUtils.equals(this.appKey, appKey);
        }
    }

    public static synchronized PushRegistry get(Context context) {
        if (instance == null) {
            instance = new PushRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush", 0);
    }

    public void clear() {
        prefs(context).edit().clear().commit();
        info.appId = null;
        info.appKey = null;
        info.regId = null;
        info.isInitialized = false;
    }

    public void update(String appId, String appKey, String nonce) {
        info.appId = appId;
        info.appKey = appKey;
        info.nonce = nonce;
        prefs(context).edit().putString("appId", appId).putString("appToken", appKey).putString("regResource", nonce).commit();
    }
}
