/*
 * Names the reasons a widget cannot show its data, namely a deleted baby or a changed family, each
 * with a guide title returned by getGuideTitle.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetUnavailableReason {
    /**
     * Each constant fixes its title at construction, so any new reason must pass a title string to
     * the constructor.
     */
    BABY_DELETED("宝宝已被删除"), FAMILY_CHANGED("家庭有变化");

    private static final EnumEntries<WidgetUnavailableReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String guideTitle;

    WidgetUnavailableReason(String guideTitle) {
        this.guideTitle = guideTitle;
    }

    public static EnumEntries<WidgetUnavailableReason> getEntries() {
        return $ENTRIES;
    }

    public String getGuideTitle() {
        return guideTitle;
    }
}
