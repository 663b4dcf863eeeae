// MiPush's OPPO/HeyTap id provider under an obfuscated name: c(context) tells whether the HeyTap
// id service is installed; ids come from that service, which the stand-in cannot reach.
package app.network;

import android.content.Context;
import android.content.pm.PackageManager;

public class q implements m_2 {
    public Context context;

    public q(Context context) {
        this.context = context;
    }

    public static boolean c(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public boolean a_6() {
        return false;
    }
}
