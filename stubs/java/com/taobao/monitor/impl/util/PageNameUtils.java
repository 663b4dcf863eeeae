// Taobao APM's page name of an activity: its simple class name.
package com.taobao.monitor.impl.util;

import android.app.Activity;

public final class PageNameUtils {
    private PageNameUtils() {
    }

    public static String getPageName(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
