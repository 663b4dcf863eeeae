/*
 * Turns on the app's own vendor push components after the privacy decision. Dart triggers this
 * over a method channel named by CHANNEL. register binds the handler to an engine, and it has to
 * run before Dart can reach the gate. The handler answers "enableAfterPrivacyDecision" by calling
 * enable, then replies with a null success. enable walks the fixed COMPONENTS list and asks
 * PackageManager to switch each one on.
 */
package com.renravex.guli_notebook;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.collections.CollectionsKt;

/**
 * 厂商推送 SDK 闸门。
 *
 * 隐私决定后经闸门通道调用，通过 PackageManager 启用各厂商推送组件。
 */
public final class VendorPushGate {

    private static final String TAG = "vendor-push";

    public static final String CHANNEL = "com.renravex.guli/vendor_push_gate";

    /**
     * Shared singleton; the channel handler reaches enable through it, so every engine uses the
     * same component list.
     */
    public static final VendorPushGate INSTANCE = new VendorPushGate();

    // 隐私决定后需启用的厂商推送组件。
    private static final List<String> COMPONENTS = CollectionsKt.listOf(
        "com.xiaomi.push.service.XMPushService",
        "com.xiaomi.push.service.XMJobService",
        "com.xiaomi.mipush.sdk.PushMessageHandler",
        "com.xiaomi.mipush.sdk.MessageHandleService",
        "com.xiaomi.push.service.receivers.PingReceiver",
        "com.alibaba.sdk.android.push.MiPushBroadcastReceiver",
        "com.xiaomi.mipush.sdk.NotificationClickedActivity",
        "com.alibaba.sdk.android.push.huawei.HuaweiPushMessageService",
        "com.huawei.hms.support.api.push.service.HmsMsgService",
        "com.huawei.hms.support.api.push.PushMsgReceiver",
        "com.huawei.hms.support.api.push.PushReceiver",
        "com.huawei.hms.support.api.push.PushProvider",
        "com.huawei.hms.support.api.push.TransActivity",
        "com.alibaba.sdk.android.push.HonorPushMessageService",
        "com.heytap.msp.push.service.CompatibleDataMessageCallbackService",
        "com.heytap.msp.push.service.DataMessageCallbackService",
        "com.alibaba.sdk.android.push.impl.PushMessageReceiverImpl",
        "com.alibaba.sdk.android.push.channel.KeepChannelService",
        "org.android.agoo.accs.AgooService",
        "com.aliyun.ams.emas.push.AgooInnerService",
        "com.aliyun.ams.emas.push.MsgService",
        "com.taobao.accs.data.MsgDistributeService"
    );

    private VendorPushGate() {}

    public List<String> getCOMPONENTS() {
        return COMPONENTS;
    }

    /**
     * The lambda keeps the given context, but enable only ever receives its application context.
     */
    public void register(FlutterEngine flutterEngine, Context context) {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL)
            .setMethodCallHandler((call, result) -> register$lambda$0(context, call, result));
    }

    /**
     * Any other method name gets notImplemented, and no component is touched.
     */
    private static final void register$lambda$0(Context context, MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("enableAfterPrivacyDecision")) {
            INSTANCE.enable(context.getApplicationContext());
            result.success(null);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Passes state 1 (PackageManager's enabled state) with flag 1 (do not kill the app), so the
     * running app is not stopped while components change. Calling it again just re-applies the
     * same state.
     */
    public void enable(Context context) {
        PackageManager pm = context.getPackageManager();
        String pkg = context.getPackageName();

        Iterator<String> it = COMPONENTS.iterator();
        while (true) {
            if (it.hasNext()) {
                String component = it.next();
                try {
                  // Each component sits in its own try block, so one name missing from the
                  // manifest does not stop the rest.
                  pm.setComponentEnabledSetting(
                      new ComponentName(pkg, component), 1, 1);
                } catch (Exception e) {
                   // 单个组件失败不阻断其它；日志只记组件名与异常类型。
                   Log.w(TAG, "enable " + component + ": " + e.getClass().getSimpleName());
                }
            } else {
                break;
            }
        }
    }
}
