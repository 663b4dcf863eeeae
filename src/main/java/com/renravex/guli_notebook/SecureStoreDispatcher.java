/*
 * Forwards each incoming message and its reply object to one of three static handlers on
 * SecureStoreHostApi.Companion, chosen by the mode given at construction, so one class can back
 * three separate handlers.
 */
package com.renravex.guli_notebook;

import hd.d_2;
import ne.b_2;

public final class SecureStoreDispatcher implements b_2 {
    public final int mode;
    public final SecureStoreHostApi api;

    public SecureStoreDispatcher(SecureStoreHostApi api, int mode) {
        this.mode = mode;
        this.api = api;
    }

    @Override
    public final void c(Object obj, d_2 reply) {
        // Modes 0 and 1 go to the first two handlers; any other value falls through to the third.
        switch (this.mode) {
            case 0:
                SecureStoreHostApi.Companion.onFirstChannelMessage(this.api, obj, reply);
                return;
            case 1:
                SecureStoreHostApi.Companion.onSecondChannelMessage(this.api, obj, reply);
                return;
            default:
                SecureStoreHostApi.Companion.onThirdChannelMessage(this.api, obj, reply);
                return;
        }
    }
}
