// Taobao APM's global statistics: pages created, background state and the last valid page.
package com.taobao.monitor.impl.data;

import java.util.ArrayList;

public final class GlobalStats {
    public static int createdPageCount;
    public static boolean isBackground;
    public static String lastValidPage;
    public static long lastValidTime;
    public static final ActivityStatusManager activityStatusManager = new ActivityStatusManager();

    /** The names of the pages created so far. */
    public static final class ActivityStatusManager {
        public final ArrayList<String> createdPages = new ArrayList<>();

        public synchronized void addCreatedPage(String pageName) {
            createdPages.add(pageName);
        }
    }

    private GlobalStats() {
    }
}
