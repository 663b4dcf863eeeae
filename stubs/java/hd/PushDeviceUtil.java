// vivo push SDK's device helpers: the push service's public key (none without the push service app) and
// the SDK version of a package (its version code, 0 if unknown).
package hd;

import android.content.Context;
import android.content.pm.PackageManager;
import java.security.PublicKey;

public final class PushDeviceUtil {
    public static PublicKey getPublicKey(Context context) {
        return null;
    }

    public static long getSdkVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
