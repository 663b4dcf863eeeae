/*
 * Computes a tint for a fixed QuickRecordItem against the WidgetPalette given to invoke. Kind
 * chooses singleItemTint (0), pairItemTint (1), quickRecordItemTint (2), or trioItemTint for any
 * other value.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

public final class RecordItemSelector implements Function1 {
    public final QuickRecordItem item;
    public final int kind;

    public RecordItemSelector(QuickRecordItem quickRecordItem, int kind) {
        this.kind = kind;
        this.item = quickRecordItem;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // An argument that is not a WidgetPalette throws ClassCastException.
        WidgetPalette widgetPalette = (WidgetPalette) obj;
        switch (kind) {
            case 0:
                return Cards.singleItemTint(this.item, widgetPalette);
            case 1:
                return Cards.pairItemTint(this.item, widgetPalette);
            case 2:
                return Cards.quickRecordItemTint(this.item, widgetPalette);
            default:
                return Cards.trioItemTint(this.item, widgetPalette);
        }
    }
}
