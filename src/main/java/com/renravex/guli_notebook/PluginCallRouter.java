/*
 * Routes a channel method call, with the stored Context and the result cast to me.o_2, to one of
 * five static handlers picked by kind. Kind 0 goes to MlKitRuntime, 1 to SystemSettingsBridge, 2
 * to VendorPushGate, 3 to WeChatSharePlugin, and any other kind to
 * WeChatSignInPlugin.registerChannel.
 */
package com.renravex.guli_notebook;

import android.content.Context;

public final class PluginCallRouter implements ne.o_2 {
    public final int kind;

    public final Context context;

    public PluginCallRouter(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // ne.o_2
    public final void onMethodCall(ne.n_2 methodCall, ne.p_2 methodResult) {
        switch (this.kind) {
            case 0:
                MlKitRuntime.handleCall(this.context, methodCall, (me.o_2) methodResult);
                return;
            case 1:
                SystemSettingsBridge.handleMethodCall(this.context, methodCall, (me.o_2) methodResult);
                return;
            case 2:
                VendorPushGate.setUpHandler(this.context, methodCall, (me.o_2) methodResult);
                return;
            case 3:
                WeChatSharePlugin.onMethodCall(this.context, methodCall, (me.o_2) methodResult);
                return;
            default:
                WeChatSignInPlugin.registerChannel(this.context, methodCall, (me.o_2) methodResult);
                return;
        }
    }
}
