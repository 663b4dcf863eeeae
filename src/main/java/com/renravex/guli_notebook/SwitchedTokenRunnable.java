/*
 * Carries a token provider, a callback and a token string to a later run(), which hands them to
 * one of three static delivery routines. Kind picks among posting the token, posting a token
 * result, and delivering a prefetched token.
 */
package com.renravex.guli_notebook;

import kotlin.jvm.functions.Function1;

public final class SwitchedTokenRunnable implements Runnable {
    public final int kind;
    public final Function1 callback;
    public final AliyunOneClickTokenProvider provider;
    public final String token;

    /**
     * This overload always sets kind 2, which run() handles in its default branch, the
     * prefetched-token delivery.
     */
    public SwitchedTokenRunnable(AliyunOneClickTokenProvider provider, Function1 callback, String token) {
        this.kind = 2;
        this.callback = callback;
        this.provider = provider;
        this.token = token;
    }

    /**
     * Kind 0 calls postToken, 1 calls postTokenResult, and any other value, including 2, delivers
     * a prefetched token, so both constructors can reach the same branch.
     */
    public SwitchedTokenRunnable(AliyunOneClickTokenProvider provider, Function1 callback, String token, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Function1 callback = this.callback;
                    String token = this.token;
                    // The provider is passed explicitly because these routines are static.
                    AliyunOneClickTokenProvider.postToken(this.provider, callback, token);
                    return;
                }
            case 1:
                {
                    Function1 callback2 = this.callback;
                    String token2 = this.token;
                    AliyunOneClickTokenProvider.postTokenResult(this.provider, callback2, token2);
                    return;
                }
            default:
                {
                    AliyunOneClickTokenProvider provider = this.provider;
                    String token3 = this.token;
                    PrefetchListener.deliverPrefetched(provider, this.callback, token3);
                    return;
                }
        }
    }
}
