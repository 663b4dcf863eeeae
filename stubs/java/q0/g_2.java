// Stand-in for CameraX's context helper under an obfuscated name (library code not rebuilt):
// a = the application context, keeping the caller's attribution tag where there is one.
package q0;

import android.content.Context;
import android.os.Build;

public final class g_2 {
    private g_2() {
    }

    public static Context a(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= 30 && applicationContext != null) {
            String tag = context.getAttributionTag();
            if (tag != null) {
                return applicationContext.createAttributionContext(tag);
            }
        }
        return applicationContext;
    }
}
