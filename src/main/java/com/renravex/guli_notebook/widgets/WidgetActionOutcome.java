/*
 * Lists three outcomes of a widget action: APPLIED, DEDUPLICATED and REJECTED. getEntries returns
 * them as a cached read-only list in declaration order.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetActionOutcome { APPLIED, DEDUPLICATED, REJECTED;

    private static final EnumEntries<WidgetActionOutcome> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WidgetActionOutcome> getEntries() {
        return $ENTRIES;
    }
}
