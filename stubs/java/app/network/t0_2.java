// MiPush's device checks under an obfuscated name: s() tells a Xiaomi device, t(context) whether ids may
// be read for that context; e records that the MSA library was initialized.
package app.network;

import android.content.Context;
import android.os.Build;

public final class t0_2 {
    public static boolean e;

    public static boolean s() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean t(Context context) {
        return context != null;
    }
}
