/*
 * Adapts a captured one-argument callback to several input shapes chosen by a kind code. Kinds 0
 * to 2 hand the callback and a WidgetPalette to static forwarding helpers and return their result.
 * The other kinds convert the input, call the callback once, and return kotlin.Unit.INSTANCE.
 */
package com.renravex.guli_notebook.widgets;

import com.google.mlkit.vision.barcode.common.Barcode;

import h0.w2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class WidgetResultForwarder implements Function1 {
    public final int kind;
    /**
     * Kinds 3, 4 and the default call it directly, while kinds 0 to 2 pass it on to a helper.
     */
    public final Function1 callback;

    public WidgetResultForwarder(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return ReadCards.forwardOpaqueWhite(callback, (WidgetPalette) p0);
            case 1:
                return ReadCards.forwardHeroInkColor(callback, (WidgetPalette) p0);
            case 2:
                return WidgetUi.forwardPaletteColor(callback, (WidgetPalette) p0);
            case 3:
                Integer value = (Integer) p0;
                callback.invoke(value);
                // The pass-through kinds return kotlin.Unit.INSTANCE rather than the callback's own result.
                return kotlin.Unit.INSTANCE;
            case 4:
                // The value of state.e() is converted to double and boxed, so the callback always
                // receives a Double.
                w2_2 state = (w2_2) p0;
                callback.invoke(Double.valueOf((double) state.e()));
                return kotlin.Unit.INSTANCE;
            default:
                List list = (List) p0;
                // requireNonNull makes a null list or barcode throw at once instead of later.
                Objects.requireNonNull(list);
                Iterable iterable = list;
                // A fresh list is built on each call, keeping barcode order, and each element is
                // converted by yd.r_2.c. The callback gets this new list, not the input.
                ArrayList arrayList = new ArrayList(ve.l_2.i(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Barcode barcode = (Barcode) it.next();
                    Objects.requireNonNull(barcode);
                    arrayList.add(yd.r_2.c(barcode));
                }
                callback.invoke(arrayList);
                return kotlin.Unit.INSTANCE;
        }
    }
}
