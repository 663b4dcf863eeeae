// Stand-in for vivo push's notification display; this host posts no vendor notifications, so nothing is shown.
package util;

import android.content.Context;

import java.util.List;
import java.util.Map;

public abstract class PushNotificationHelper {
    public static void showNotification(Context context, List images, Object message, long notifyId, String title, String content, Map extras) {
    }
}
