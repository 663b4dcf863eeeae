/*
 * Routes a platform-channel method call to one of four static handlers chosen by kind, passing the
 * stored Application, the call, and the result cast to me.o_2. Kinds 0 to 2 go to AnalyticsBridge,
 * the store channel and the network path, and any other value goes to WidgetChannelHost.
 */
package com.renravex.guli_notebook;

import android.app.Application;

import com.renravex.guli_notebook.widgets.WidgetChannelHost;

import org.json.JSONException;

public final class ChannelCallRouter implements ne.o_2 {
    public final int kind;

    public final Application application;

    public ChannelCallRouter(Application application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override // ne.o_2
    public final void onMethodCall(ne.n_2 methodCall, ne.p_2 methodResult) throws JSONException {
        switch (this.kind) {
            case 0:
                AnalyticsBridge.handleCall(this.application, methodCall, (me.o_2) methodResult);
                return;
            case 1:
                EngineChannels.handleStoreChannel(this.application, methodCall, (me.o_2) methodResult);
                return;
            case 2:
                EngineChannels.handleNetworkPath(this.application, methodCall, (me.o_2) methodResult);
                return;
            default:
                WidgetChannelHost.handleRegisteredCall(this.application, methodCall, (me.o_2) methodResult);
                return;
        }
    }
}
