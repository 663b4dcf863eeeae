/*
 * Packages a Cards status render call with its context, node, snapshot and x/y position so it can
 * run later as a Kotlin Function0. The int kind chosen at construction decides which status method
 * invoke calls. All fields are final, so each instance always makes the same call with the same
 * arguments.
 */
package com.renravex.guli_notebook.widgets;

public final class DeferredCardCall implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final WidgetSnap snap;
    public final CardCtx ctx;
    public final WNode node;
    public final float posX;
    public final float posY;

    /**
     * This five-argument constructor fixes kind at 3, which falls to the default branch and so
     * always renders breastBottleStatus.
     */
    public DeferredCardCall(CardCtx ctx, WNode wNode, WidgetSnap widgetSnap, float x, float y) {
        this.kind = 3;
        this.snap = widgetSnap;
        this.ctx = ctx;
        this.node = wNode;
        this.posX = x;
        this.posY = y;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Kinds 0, 1 and 2 pick sleepLiveStatus, lastSleepStatus and burpLiveStatus. Any other
        // value, negative ones included, goes to breastBottleStatus.
        switch (kind) {
            case 0: {
                float x = this.posX;
                float y = this.posY;
                return Cards.sleepLiveStatus(this.ctx, this.node, this.snap, x, y);
            }
            case 1: {
                float x = this.posX;
                float y = this.posY;
                return Cards.lastSleepStatus(this.ctx, this.node, this.snap, x, y);
            }
            case 2: {
                float x = this.posX;
                float y = this.posY;
                return Cards.burpLiveStatus(this.ctx, this.node, this.snap, x, y);
            }
            default: {
                float x = this.posX;
                float y = this.posY;
                return Cards.breastBottleStatus(this.ctx, this.node, this.snap, x, y);
            }
        }
    }

    /**
     * This form takes kind directly and does no range check, so an unknown kind behaves like 3.
     */
    public DeferredCardCall(CardCtx ctx, WNode wNode, WidgetSnap widgetSnap, float x, float y, int kind) {
        this.kind = kind;
        this.ctx = ctx;
        this.node = wNode;
        this.snap = widgetSnap;
        this.posX = x;
        this.posY = y;
    }
}
