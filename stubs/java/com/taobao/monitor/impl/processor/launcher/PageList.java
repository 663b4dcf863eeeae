// Taobao APM's page black list: pages never measured.
package com.taobao.monitor.impl.processor.launcher;

import java.util.HashSet;

public final class PageList {
    public static final HashSet<String> blackList = new HashSet<>();

    private PageList() {
    }

    public static boolean inBlackList(String pageName) {
        return blackList.contains(pageName);
    }
}
