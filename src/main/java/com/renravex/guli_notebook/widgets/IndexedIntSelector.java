/*
 * Maps a WidgetPalette to a value derived from a fixed index. Kind 0 returns
 * Cards.trioButtonBackground and any other kind returns WidgetUi.opaqueIfDark; both are given the
 * index and the palette.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

public final class IndexedIntSelector implements Function1 {
    public final int kind;
    public final int index;

    public IndexedIntSelector(int index, int type) {
        this.kind = type;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        WidgetPalette widgetPalette = (WidgetPalette) obj;
        switch (kind) {
            case 0:
                return Cards.trioButtonBackground(this.index, widgetPalette);
            default:
                return WidgetUi.opaqueIfDark(this.index, widgetPalette);
        }
    }
}
