/*
 * Sends a fixed reply or session step for a stored channel result when run, chosen by kind. Kind 0
 * reports a pay failure through ProPaymentPlugin. Kinds 1 to 4 go to StoryVideoBridge for no
 * session for a frame, no session, finish and cancel. Any other kind calls
 * WeChatSignInPlugin.handleHostResumed.
 */
package com.renravex.guli_notebook;

public final class StoryTask implements Runnable {
    public final int kind;

    public final ne.p_2 channel;

    public StoryTask(ne.p_2 methodResult, int kind) {
        this.kind = kind;
        this.channel = methodResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProPaymentPlugin.replyPayFailure(this.channel);
                return;
            case 1:
                StoryVideoBridge.replyNoSessionForFrame(this.channel);
                return;
            case 2:
                StoryVideoBridge.replyNoSession(this.channel);
                return;
            case 3:
                StoryVideoBridge.finishSession(this.channel);
                return;
            case 4:
                StoryVideoBridge.cancelSession(this.channel);
                return;
            default:
                WeChatSignInPlugin.handleHostResumed(this.channel);
                return;
        }
    }
}
