/*
 * Holds the WeChat app id shared with the entry activity, and builds an SDK API object for a
 * context with signature checking turned on. The entry activity builds its own with checking off.
 */
package com.renravex.BabyNotebook.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class WeChatOpen {
    public static final String appId = "YOUR_WECHAT_APP_ID";
    public static final WeChatOpen INSTANCE = new WeChatOpen();

    private WeChatOpen() {
    }

    public final IWXAPI api(Context context) {
        IWXAPI it = WXAPIFactory.createWXAPI(context, appId, true);
        return it;
    }
}
