/*
 * Declares four art modes, NONE, CORNER, WIDE and MARK; getEntries returns them as a cached
 * read-only list in declaration order.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArtMode { NONE, CORNER, WIDE, MARK;

    private static final EnumEntries<ArtMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ArtMode> getEntries() {
        return $ENTRIES;
    }
}
