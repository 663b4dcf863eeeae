/*
 * Lists three artwork scale modes, FILL, CROP and FIT_END; getEntries returns them as a cached
 * read-only list in declaration order.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WidgetArtworkScale { FILL, CROP, FIT_END;

    private static final EnumEntries<WidgetArtworkScale> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WidgetArtworkScale> getEntries() {
        return $ENTRIES;
    }
}
