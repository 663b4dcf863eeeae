// vivo push SDK's push switch config: whether push is enabled for the app, and the config key and value sent
// with tag commands.
package push;

import android.content.Context;

public class PushConfig {
    public Context context;

    public PushConfig(Context context) {
        this.context = context;
    }

    public static String configKey;
    public static String configValue;

    public static PushConfig getInstance(Context context) {
        return new PushConfig(context);
    }

    public boolean isEnabled() {
        return context != null && context.getSharedPreferences("com.vivo.push.cache", 0).getBoolean("push_enabled", true);
    }

    public static String getConfigKey() {
        return configKey;
    }

    public static String getConfigValue() {
        return configValue;
    }
}
