// A push SDK's notification permission check under a renamed spelling (vendor code not rebuilt):
// the app's own notifications are read from NotificationManager; other packages are unknown here.
package push;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static PermissionState checkPermission(Context context, String packageName, boolean unused) {
        if (!context.getPackageName().equals(packageName) || Build.VERSION.SDK_INT < 24) {
            return PermissionState.UNKNOWN;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return PermissionState.UNKNOWN;
        }
        return manager.areNotificationsEnabled() ? PermissionState.ALLOWED : PermissionState.NOT_ALLOWED;
    }
}
