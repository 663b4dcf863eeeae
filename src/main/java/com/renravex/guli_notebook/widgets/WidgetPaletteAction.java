/*
 * Given a WidgetPalette, returns a colour int chosen by mode, passing the enabled flag through to
 * the chosen helper.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

/** Resolves a colour from a palette; the mode selects which renderer computes it. */
public final class WidgetPaletteAction implements Function1<Object, Object> {
    public final int mode; public final boolean enabled;
    public WidgetPaletteAction(int mode, boolean enabled) { this.mode = mode; this.enabled = enabled; }
    /**
     * Mode 0 uses Cards.formulaButtonBackground, mode 1 uses ReadCards.todayGrayTone, and any
     * other value uses WidgetUi.gearTint. The result is a boxed int, and an argument that is not a
     * WidgetPalette throws ClassCastException.
     */
    @Override public final Object invoke(Object obj) { int mode = this.mode; boolean enabled = this.enabled; WidgetPalette palette = (WidgetPalette) obj; switch (mode) { case 0: int color = Cards.formulaButtonBackground(enabled, palette); return color; case 1: int color2 = ReadCards.todayGrayTone(enabled, palette); return color2; default: int color3 = WidgetUi.gearTint(enabled, palette); return color3; } }
}
