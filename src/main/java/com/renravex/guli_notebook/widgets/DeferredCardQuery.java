/*
 * Holds the arguments for a trio card button (context, PaletteMetricFn, label, bounds, size and
 * callback) and builds the button only when invoke is called. The two constructors differ only in
 * parameter order: metricFn first gives kind 0, and context first gives kind 1.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

public final class DeferredCardQuery implements kotlin.jvm.functions.Function0<Object> {
    public final CardCtx ctx;
    public final PaletteMetricFn metricFn;
    public final String text;
    public final WNode node;
    public final float scale;
    public final Function1 callback;
    public final int kind;

    public DeferredCardQuery(CardCtx ctx, PaletteMetricFn metricFn, String label,
                             WNode bounds, float size, Function1 callback) {
        this.kind = 1;
        this.ctx = ctx;
        this.metricFn = metricFn;
        this.text = label;
        this.node = bounds;
        this.scale = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kind 0 builds trioEndButton and every other kind builds trioFormulaButton. Both receive
        // the same six stored arguments.
        switch (kind) {
            case 0:
                return Cards.trioEndButton(this.ctx, this.metricFn, this.text, this.node, this.scale, this.callback);
            default:
                return Cards.trioFormulaButton(this.ctx, this.metricFn, this.text, this.node, this.scale, this.callback);
        }
    }

    public DeferredCardQuery(PaletteMetricFn metricFn, CardCtx ctx, String label,
                             WNode bounds, float size, Function1 callback) {
        this.kind = 0;
        this.metricFn = metricFn;
        this.ctx = ctx;
        this.text = label;
        this.node = bounds;
        this.scale = size;
        this.callback = callback;
    }
}
