// vivo push SDK's permission check: whether the package holds the permission.
package util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtil {
    public static boolean hasPermission(Context context, String packageName, String permission) {
        return context.getPackageManager().checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
    }
}
