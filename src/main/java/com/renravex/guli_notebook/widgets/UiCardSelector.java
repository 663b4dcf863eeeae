/*
 * Binds a WidgetUi and a kind, and on invoke resolves a value for the given WidgetPalette. Kind 0
 * uses Cards.breastSmallTint, 1 uses Cards.diaperComboInk, and any other kind uses
 * ReadCards.recentRowInk.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

public final class UiCardSelector implements Function1 {
    public final WidgetUi ui;
    public final int kind;

    public UiCardSelector(WidgetUi ui, int kind) {
        this.kind = kind;
        this.ui = ui;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WidgetPalette widgetPalette = (WidgetPalette) obj;
        switch (kind) {
            case 0:
                return Cards.breastSmallTint(this.ui, widgetPalette);
            case 1:
                return Cards.diaperComboInk(this.ui, widgetPalette);
            default:
                return ReadCards.recentRowInk(this.ui, widgetPalette);
        }
    }
}
