// vivo push SDK's notification helper: init keeps the notification manager.
package hd;

import android.app.NotificationManager;
import android.content.Context;

public final class PushNotificationHelper {
    public static NotificationManager notificationManager;

    public static synchronized void init(Context context) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }
}
