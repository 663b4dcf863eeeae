/*
 * Sends a success reply for a stored channel result and payload when run. Kind 0 casts the payload
 * to Map for ProPaymentPlugin, and any other kind passes the payload unchanged to
 * StoryVideoBridge.
 */
package com.renravex.guli_notebook;

import java.util.Map;

public final class PaymentMapTask implements Runnable {
    public final int kind;

    public final ne.p_2 channel;

    public final Object payload;

    public PaymentMapTask(ne.p_2 methodResult, Object payload, int kind) {
        this.kind = kind;
        this.channel = methodResult;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProPaymentPlugin.replySuccess(this.channel, (Map) this.payload);
                return;
            default:
                StoryVideoBridge.replySuccess(this.channel, this.payload);
                return;
        }
    }
}
