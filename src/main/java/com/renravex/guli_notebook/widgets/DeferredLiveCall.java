/*
 * Delays a live-status card render until invoke, storing the context, node, an untyped payload and
 * an x/y position.
 */
package com.renravex.guli_notebook.widgets;

public final class DeferredLiveCall implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final CardCtx ctx;
    public final WNode node;
    /**
     * Must be a BreastLive when kind is 0 and a PumpLive for any other kind, or the cast in invoke
     * throws ClassCastException. The constructor does not check this.
     */
    public final Object payload;
    public final float posX;
    public final float posY;

    public DeferredLiveCall(CardCtx ctx, WNode wNode, Object payload, float x, float y, int kind) {
        this.kind = kind;
        this.ctx = ctx;
        this.node = wNode;
        this.payload = payload;
        this.posX = x;
        this.posY = y;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kind 0 renders breastLiveStatus and every other kind renders pumpLiveStatus.
        switch (kind) {
            case 0: {
                BreastLive live = (BreastLive) this.payload;
                float x = this.posX;
                float y = this.posY;
                return Cards.breastLiveStatus(this.ctx, this.node, live, x, y);
            }
            default: {
                PumpLive live = (PumpLive) this.payload;
                float x = this.posX;
                float y = this.posY;
                return Cards.pumpLiveStatus(this.ctx, this.node, live, x, y);
            }
        }
    }
}
