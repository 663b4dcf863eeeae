/*
 * Receives callbacks from the WeChat open SDK. Each intent, whether from creation or a later
 * delivery, is handed to the SDK, which calls back onReq or onResp on this activity. Authorization
 * responses are forwarded to the sign-in plugin with their code, state and error code. The
 * activity finishes after each callback, and also straight away when the intent is null or the SDK
 * does not handle it.
 */
package com.renravex.BabyNotebook.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renravex.guli_notebook.WeChatSignInPlugin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private final void handle(Intent intent) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, WeChatOpen.appId, false);
        // When handleIntent accepts the intent, finishing is left to the onReq or onResp callback
        // it triggers.
        if (intent != null && wxapi.handleIntent(intent, this)) {
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest delivery rather than the one that
        // created the activity.
        setIntent(intent);
        handle(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp sendAuth = (SendAuth.Resp) resp;
            WeChatSignInPlugin.INSTANCE.handleAuthResponse(sendAuth.code, sendAuth.state, sendAuth.errCode);
        }
        finish();
    }
}
