/*
 * Declares three size classes, SMALL, MEDIUM and LARGE; getEntries returns them as a cached
 * read-only list in declaration order.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetSizeClass { SMALL, MEDIUM, LARGE;

    private static final EnumEntries<WidgetSizeClass> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WidgetSizeClass> getEntries() {
        return $ENTRIES;
    }
}
