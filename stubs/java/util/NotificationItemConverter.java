// vivo push SDK's notification item helpers: the skip info of an item and the content its signature covers.
package util;

import xc.NotificationItem;
import xc.NotificationSkipInfo;

public final class NotificationItemConverter {
    public static NotificationSkipInfo toSkipInfo(NotificationItem item) {
        NotificationSkipInfo info = new NotificationSkipInfo();
        info.skipType = item.skipType;
        info.skipContent = item.skipContent;
        info.extras = item.extras;
        return info;
    }

    public static String contentOf(NotificationItem item) {
        return item.title + item.body;
    }
}
