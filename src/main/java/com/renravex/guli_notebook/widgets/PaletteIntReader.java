/*
 * Maps a kind code fixed at construction to one static ReadCards accessor and exposes it as a raw
 * Function1. The function takes a WidgetPalette and returns the accessor's int as a boxed Integer.
 * Each invoke runs the switch again, so the instance caches no value.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

/**
 * All thirty selections, codes 0 to 28 plus the default, resolve to methods of ReadCards. The
 * class keeps only the selector as state.
 */
public final class PaletteIntReader implements Function1 {
    /**
     * This is a final selector: codes 0 to 28 each pick a named accessor, and any other value
     * picks the default.
     */
    public final int kind;

    public PaletteIntReader(int kind) {
        this.kind = kind;
    }

    /**
     * If p0 is not a WidgetPalette, the cast throws ClassCastException. Otherwise the chosen
     * accessor's int is boxed with Integer.valueOf to fit the Object return type.
     */
    @Override
    public final Object invoke(Object p0) {
        // Example: kind 13 returns ReadCards.statTileColor(p), and kind 9 returns
        // ReadCards.opaqueWhite(p).
        switch (this.kind) {
            case 0:
                return Integer.valueOf(ReadCards.classicSubInk((WidgetPalette) p0));
            case 1:
                return Integer.valueOf(ReadCards.classicFootInk((WidgetPalette) p0));
            case 2:
                return Integer.valueOf(ReadCards.heroInkColor((WidgetPalette) p0));
            case 3:
                return Integer.valueOf(ReadCards.heroFeedColor((WidgetPalette) p0));
            case 4:
                return Integer.valueOf(ReadCards.sleepColor((WidgetPalette) p0));
            case 5:
                return Integer.valueOf(ReadCards.burpColor((WidgetPalette) p0));
            case 6:
                return Integer.valueOf(ReadCards.heroGrayInk((WidgetPalette) p0));
            case 7:
                return Integer.valueOf(ReadCards.heroTextInk((WidgetPalette) p0));
            case 8:
                return Integer.valueOf(ReadCards.heroBodyInk((WidgetPalette) p0));
            case 9:
                return Integer.valueOf(ReadCards.opaqueWhite((WidgetPalette) p0));
            case 10:
                return Integer.valueOf(ReadCards.heroSubInk((WidgetPalette) p0));
            case 11:
                return Integer.valueOf(ReadCards.recorderSubInk((WidgetPalette) p0));
            case 12:
                return Integer.valueOf(ReadCards.recorderSecondaryInk((WidgetPalette) p0));
            case 13:
                return Integer.valueOf(ReadCards.statTileColor((WidgetPalette) p0));
            case 14:
                return Integer.valueOf(ReadCards.statLabelInk((WidgetPalette) p0));
            case 15:
                return Integer.valueOf(ReadCards.cellSubInk((WidgetPalette) p0));
            case 16:
                return Integer.valueOf(ReadCards.cellMainInk((WidgetPalette) p0));
            case 17:
                return Integer.valueOf(ReadCards.statValueInk((WidgetPalette) p0));
            case 18:
                return Integer.valueOf(ReadCards.cellInk((WidgetPalette) p0));
            case 19:
                return Integer.valueOf(ReadCards.shortcutSubInk((WidgetPalette) p0));
            case 20:
                return Integer.valueOf(ReadCards.shortcutInk((WidgetPalette) p0));
            case 21:
                return Integer.valueOf(ReadCards.shortcutBodyInk((WidgetPalette) p0));
            case 22:
                return Integer.valueOf(ReadCards.shortcutFootInk((WidgetPalette) p0));
            case 23:
                return Integer.valueOf(ReadCards.shortcutFeedColor((WidgetPalette) p0));
            case 24:
                return Integer.valueOf(ReadCards.shortcutFeedTint((WidgetPalette) p0));
            case 25:
                return Integer.valueOf(ReadCards.shortcutInkAlt((WidgetPalette) p0));
            case 26:
                return Integer.valueOf(ReadCards.shortcutMainInk((WidgetPalette) p0));
            case 27:
                return Integer.valueOf(ReadCards.recentInk((WidgetPalette) p0));
            case 28:
                return Integer.valueOf(ReadCards.recentJournalAccent((WidgetPalette) p0));
            // Negative codes and codes above 28 all fall through to ReadCards.paletteInk, so a bad
            // code yields a value instead of an error.
            default:
                return Integer.valueOf(ReadCards.paletteInk((WidgetPalette) p0));
        }
    }
}
