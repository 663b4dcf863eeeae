/*
 * Turns a kind code into a one-argument function that takes a WidgetPalette and returns, boxed as
 * an Integer, the int that one fixed static accessor reads from it. The code is set at
 * construction and picks the accessor again on every invoke call. Codes 0 to 17 go to ReadCards,
 * 18 to 23 to TodayStatSlot, and 24 upward to WidgetUi.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

/**
 * Each instance acts as one of thirty palette readers, chosen only by kind. Function1 is
 * implemented raw, so both the input and the result are plain Object.
 */
public final class PaletteCountReader implements Function1 {
    /**
     * This selector is read on each call. It is final, so an instance always returns the value of
     * the same accessor.
     */
    public final int kind;

    public PaletteCountReader(int kind) {
        this.kind = kind;
    }

    /**
     * If p0 is not a WidgetPalette, the cast throws ClassCastException before any accessor runs.
     * The int result is boxed because the raw Function1 signature returns Object.
     */
    @Override
    public final Object invoke(Object p0) {
        // Example: with kind 9, invoke(p) returns Integer.valueOf(ReadCards.todayHeroText(p)).
        switch (this.kind) {
            case 0:
                return Integer.valueOf(ReadCards.recentMutedInk((WidgetPalette) p0));
            case 1:
                return Integer.valueOf(ReadCards.recentSecondaryInk((WidgetPalette) p0));
            case 2:
                return Integer.valueOf(ReadCards.recentRowInkMain((WidgetPalette) p0));
            case 3:
                return Integer.valueOf(ReadCards.recentRowAccent((WidgetPalette) p0));
            case 4:
                return Integer.valueOf(ReadCards.recentRowAccentAlt((WidgetPalette) p0));
            case 5:
                return Integer.valueOf(ReadCards.recentRowFadedInk((WidgetPalette) p0));
            case 6:
                return Integer.valueOf(ReadCards.recentRowMutedInk((WidgetPalette) p0));
            case 7:
                return Integer.valueOf(ReadCards.recentRowSubInk((WidgetPalette) p0));
            case 8:
                return Integer.valueOf(ReadCards.summaryMainInk((WidgetPalette) p0));
            case 9:
                return Integer.valueOf(ReadCards.todayHeroText((WidgetPalette) p0));
            case 10:
                return Integer.valueOf(ReadCards.todayStatTileColor((WidgetPalette) p0));
            case 11:
                return Integer.valueOf(ReadCards.todayHeroInk((WidgetPalette) p0));
            case 12:
                return Integer.valueOf(ReadCards.todaySubInk((WidgetPalette) p0));
            case 13:
                return Integer.valueOf(ReadCards.summaryTileColor((WidgetPalette) p0));
            case 14:
                return Integer.valueOf(ReadCards.summaryInk((WidgetPalette) p0));
            case 15:
                return Integer.valueOf(ReadCards.classicSubInkAlt((WidgetPalette) p0));
            case 16:
                return Integer.valueOf(ReadCards.classicInk((WidgetPalette) p0));
            case 17:
                return Integer.valueOf(ReadCards.classicBodyInk((WidgetPalette) p0));
            case 18:
                return Integer.valueOf(TodayStatSlot.sleepTint((WidgetPalette) p0));
            case 19:
                return Integer.valueOf(TodayStatSlot.burpTint((WidgetPalette) p0));
            case 20:
                return Integer.valueOf(TodayStatSlot.diaperTint((WidgetPalette) p0));
            case 21:
                return Integer.valueOf(TodayStatSlot.poopTint((WidgetPalette) p0));
            case 22:
                return Integer.valueOf(TodayStatSlot.peeTint((WidgetPalette) p0));
            case 23:
                return Integer.valueOf(TodayStatSlot.feedTint((WidgetPalette) p0));
            case 24:
                return Integer.valueOf(WidgetUi.setupButtonInk((WidgetPalette) p0));
            case 25:
                return Integer.valueOf(WidgetUi.setupLabelInk((WidgetPalette) p0));
            case 26:
                return Integer.valueOf(WidgetUi.hintSecondaryInk((WidgetPalette) p0));
            case 27:
                return Integer.valueOf(WidgetUi.buttonInk((WidgetPalette) p0));
            case 28:
                return Integer.valueOf(WidgetUi.relativeInk((WidgetPalette) p0));
            // Every kind outside 0 to 28, including negatives and 29 or more, lands here. An
            // out-of-range code therefore reads WidgetUi.liveClockInk rather than failing.
            default:
                return Integer.valueOf(WidgetUi.liveClockInk((WidgetPalette) p0));
        }
    }
}
