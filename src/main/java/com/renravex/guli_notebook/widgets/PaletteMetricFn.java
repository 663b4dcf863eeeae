/*
 * Chooses one of thirty palette lookups by a fixed kind and applies it to a WidgetPalette. Kinds 0
 * to 27 call Cards ink or tint helpers, 28 calls ReadCards.photoCaptionColor, and every other
 * value calls ReadCards.classicMainInk. An instance holds no palette itself; the palette arrives
 * as the argument each time invoke runs, so one instance can be applied to different palettes.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

public final class PaletteMetricFn implements Function1 {
    /**
     * Not range-checked: any value above 28 or below 0 selects classicMainInk.
     */
    public final int kind;

    public PaletteMetricFn(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a WidgetPalette, or the cast throws ClassCastException before any
        // branch runs.
        WidgetPalette widgetPalette = (WidgetPalette) obj;
        // Each number maps to exactly one helper, so renumbering a case changes the lookup for
        // every instance built with that number.
        switch (kind) {
            case 0:
                return Cards.careHeaderInk(widgetPalette);
            case 1:
                return Cards.careHeaderSecondaryInk(widgetPalette);
            case 2:
                return Cards.smallQuickBigTextInk(widgetPalette);
            case 3:
                return Cards.headerSecondaryInk(widgetPalette);
            case 4:
                return Cards.captionInk(widgetPalette);
            case 5:
                return Cards.diaperTint(widgetPalette);
            case 6:
                return Cards.headerInkAlt(widgetPalette);
            case 7:
                return Cards.recordBigTextInk(widgetPalette);
            case 8:
                return Cards.headerSecondaryInkBold(widgetPalette);
            case 9:
                return Cards.breastFeedInk(widgetPalette);
            case 10:
                return Cards.sleepTimerInk(widgetPalette);
            case 11:
                return Cards.trioFeedInk(widgetPalette);
            case 12:
                return Cards.trioDiaperInk(widgetPalette);
            case 13:
                return Cards.trioSleepInk(widgetPalette);
            case 14:
                return Cards.headerInkBold(widgetPalette);
            case 15:
                return Cards.formulaClockInk(widgetPalette);
            case 16:
                return Cards.formulaClockMainInk(widgetPalette);
            case 17:
                return Cards.smallHeadInk(widgetPalette);
            case 18:
                return Cards.smallHeadSecondaryInk(widgetPalette);
            case 19:
                return Cards.pumpInk(widgetPalette);
            case 20:
                return Cards.burpInkAlt(widgetPalette);
            case 21:
                return Cards.trioBurpInk(widgetPalette);
            case 22:
                return Cards.smallFormulaButtonInk(widgetPalette);
            case 23:
                return Cards.smallFormulaFeedInk(widgetPalette);
            case 24:
                return Cards.trioDrawClockInk(widgetPalette);
            case 25:
                return Cards.trioClockInk(widgetPalette);
            case 26:
                return Cards.formulaInk(widgetPalette);
            case 27:
                return Cards.formulaSecondaryInk(widgetPalette);
            case 28:
                return ReadCards.photoCaptionColor(widgetPalette);
            default:
                return ReadCards.classicMainInk(widgetPalette);
        }
    }
}
