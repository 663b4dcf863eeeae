/*
 * Reports one terminal outcome of a token request to the stored callback when run: kinds 0 to 3
 * report cancel, unavailable, timeout and failure, and any other kind reports closed.
 */
package com.renravex.guli_notebook;

import kotlin.jvm.functions.Function1;

public final class SwitchedActionRunnable implements Runnable {
    public final int kind;
    public final Function1 callback;

    /**
     * Every branch passes this same callback; only kind decides which report is sent.
     */
    public SwitchedActionRunnable(int kind, Function1 booleanCallback) {
        this.kind = kind;
        this.callback = booleanCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AliyunOneClickTokenProvider.reportCancel(this.callback);
                return;
            case 1:
                AliyunOneClickTokenProvider.reportUnavailable(this.callback);
                return;
            case 2:
                AliyunOneClickTokenProvider.reportTimeout(this.callback);
                return;
            case 3:
                AliyunOneClickTokenProvider.reportFailure(this.callback);
                return;
            default:
                AliyunOneClickTokenProvider.reportClosed(this.callback);
                return;
        }
    }
}
