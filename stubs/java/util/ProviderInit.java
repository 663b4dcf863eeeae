// MiPush SDK's content provider setup after register (the stand-in registers none).
package util;

import android.content.Context;
import android.util.Log;

public final class ProviderInit {
    public static void init(Context context) {
        Log.d("MiPush", "provider init for " + context.getPackageName());
    }
}
