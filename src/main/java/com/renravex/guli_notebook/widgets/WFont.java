/*
 * Declares five constants from REGULAR through MONO_BOLD; getEntries returns them as a cached
 * read-only list in declaration order.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WFont { REGULAR, MEDIUM, BOLD, MONO, MONO_BOLD;

    private static final EnumEntries<WFont> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WFont> getEntries() {
        return $ENTRIES;
    }
}
