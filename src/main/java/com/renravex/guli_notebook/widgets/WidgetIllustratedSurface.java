/*
 * Each family constant carries a light and a dark surface colour, both fixed at construction and
 * read through getLight and getDark.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Light and dark surface colours per illustrated widget family. */
public enum WidgetIllustratedSurface {
    /**
     * Every value in this table is below 16777216 (2^24), so none of them sets the top byte of the
     * int. Light and dark come in that order in each pair.
     */
    TODAY(13420016, 2630475),
    FORMULA(16771029, 3811623),
    FEEDING(16771803, 3811623),
    SLEEP(15657464, 2696256),
    CARE(15135982, 2438963),
    TRIO(15721972, 2630976),
    SHORTCUTS(16050936, 3156039),
    JOURNAL(15855097, 2959166);

    private static final EnumEntries<WidgetIllustratedSurface> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int light;
    private final int dark;

    WidgetIllustratedSurface(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }

    public static EnumEntries<WidgetIllustratedSurface> getEntries() {
        return $ENTRIES;
    }

    public int getLight() {
        return light;
    }

    public int getDark() {
        return dark;
    }
}
