/*
 * Defers one of two Cards button builders until invoke runs, holding the context, a bounds node, a
 * size and a Function1 callback. The untyped value field carries the one argument that differs: a
 * String status text for kind 1, or a PaletteMetricFn for kind 0. Each constructor sets kind to
 * match the type it stores, which keeps the cast in invoke valid.
 */
package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

public final class DeferredCardFetch implements kotlin.jvm.functions.Function0<Object> {
    public final CardCtx ctx;
    /**
     * Typed as Object because its class depends on kind; invoke casts it back.
     */
    public final Object value;
    public final WNode node;
    public final float scale;
    public final Function1 callback;
    public final int kind;

    public DeferredCardFetch(CardCtx ctx, String statusText, WNode bounds,
                             float size, Function1 callback) {
        this.kind = 1;
        this.ctx = ctx;
        this.value = statusText;
        this.node = bounds;
        this.scale = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kind 0 builds trioOpenAppButton from the metric function, and any other kind builds
        // trioDiaperButton from the status text.
        switch (kind) {
            case 0: {
                PaletteMetricFn metricFn = (PaletteMetricFn) this.value;
                float size = this.scale;
                Function1 callback = this.callback;
                return Cards.trioOpenAppButton(metricFn, this.ctx, this.node, size, callback);
            }
            default: {
                String statusText = (String) this.value;
                float size = this.scale;
                Function1 callback = this.callback;
                return Cards.trioDiaperButton(this.ctx, statusText, this.node, size, callback);
            }
        }
    }

    public DeferredCardFetch(PaletteMetricFn metricFn, CardCtx ctx, WNode bounds,
                             float size, Function1 callback) {
        this.kind = 0;
        this.value = metricFn;
        this.ctx = ctx;
        this.node = bounds;
        this.scale = size;
        this.callback = callback;
    }
}
