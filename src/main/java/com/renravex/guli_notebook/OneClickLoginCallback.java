/*
 * Turns a one-argument callback that receives a String into a reply on the stored channel result.
 * Kind chooses among four OneClickLoginPlugin helpers: blank-to-unknown, error code, token, and
 * error for any other kind. A non-String argument fails the cast with ClassCastException.
 */
package com.renravex.guli_notebook;

import kotlin.jvm.functions.Function1;

public final class OneClickLoginCallback implements Function1 {
    public final int kind;

    public final ne.p_2 channel;

    public OneClickLoginCallback(ne.p_2 methodResult, int kind) {
        this.kind = kind;
        this.channel = methodResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return OneClickLoginPlugin.replyWithUnknownIfBlank(this.channel, (String) obj);
            case 1:
                return OneClickLoginPlugin.replyWithErrorCode(this.channel, (String) obj);
            case 2:
                return OneClickLoginPlugin.replyWithToken(this.channel, (String) obj);
            default:
                return OneClickLoginPlugin.replyWithError(this.channel, (String) obj);
        }
    }
}
