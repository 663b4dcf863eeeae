/*
 * Handles push commands that arrive on the client. A PushCommandTask is built with a type code,
 * and doTask switches on it, casting the command to the matching event class. The branches update
 * stored tags and alias, cancel or launch from the tracked notification, verify signed content
 * through verifySignature, persist dispatch settings, clear the cache preferences, and post report
 * events through PushClientManager. Follow-up callbacks go to PushTaskScheduler.schedule or
 * PushTaskScheduler.handler, so they run after doTask returns. Type 11 calls listener with no null
 * check, type 13 reruns doTask on a child task of type 4 or 3, and resultCode is written only by
 * type 11.
 */
package push.task;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.datastore.preferences.protobuf.k_2;

import hd.Logger2;
import hd.PushContextHolder;
import hd.PushDeviceUtil;
import hd.PushNotificationHelper;
import hd.PushPreferences;

import java.security.PublicKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import m.PushSdkInstance;

import oc.PushBaseTask;
import oc.PushClientManager;
import oc.PushTaskScheduler;

import org.json.JSONException;
import org.json.JSONObject;

import qc.BindAppResult;
import qc.ClientRegisterEvent;
import qc.ClientStatusEvent;
import qc.DispatcherEnvironmentEvent;
import qc.GenericCommand;
import qc.MessageArrivedEvent;
import qc.MessageEvent;
import qc.NotifyArrivedEvent;
import qc.NotifyClickEvent;
import qc.NotifyGuideResultEvent;
import qc.ReportEvent;
import qc.TagsResultEvent;
import qc.UndoMessageEvent;

import util.NotificationItemConverter;
import util.PermissionUtil;
import util.PushStatsReporter;

import app.codec.PushTaskRunnable;

import app.push2.MessageTask;

import c2.TokenRunnable;

import gf.HashHelper;

import gd.NotifyGuideDialogListener;

import ia.DelayedCommandRunnable;

import xc.MessageItem;
import xc.NotificationItem;
import xc.NotificationSkipInfo;

import yc.PushSdkHolder;

/**
 * Handles one kind of received push command on the client side; the kind is chosen by {@link #type}.
 **/

public final class PushCommandTask extends PushBaseTask {

    /**
     * Receives transmission-message and guide-dialog callbacks. Type 11 calls it without a null
     * check, so it must be assigned before such a task runs. Type 14 skips it when null, and type
     * 13 copies it into the child task it creates.
     */
    public NotifyGuideDialogListener listener;
    /**
     * Fixed at construction and selects the doTask branch. Values 0 through 14 have their own
     * branches, and every other value falls to default, which casts the command to GenericCommand.
     */
    public final int type;
    /**
     * Written only by type 11: 1021 when the signature check fails, 2807 when the message item is
     * missing, and 0 when the item is delivered. Other types leave the initial 0.
     */
    public int resultCode = 0;

    /**
     * The command goes to the base class, but doTask works on the command passed to it as an
     * argument. Type 13 passes its own command on to the child task it builds.
     */
    public PushCommandTask(k_2 command, int type) {
        super(command);
        this.type = type;
    }

    @Override
    public final void doTask(k_2 command) {
        // Each case casts command to the event class for that type, so a mismatched type and
        // command throws ClassCastException before any work is done.
        switch (type) {
            // Tag-set result. The server reports aliases prefixed with "ali/" and tags prefixed
            // with "tag/", and both the success and failure lists are split by prefix. Entries
            // with neither prefix are dropped. For example, successTags ["tag/news", "ali/u1",
            // "x"] gives okTags [news] and okAliases [u1].
            case 0:
                TagsResultEvent onAppTagsEvent = (TagsResultEvent) command;
                ArrayList<String> successTags = onAppTagsEvent.successTags;
                ArrayList<String> failTags = onAppTagsEvent.failTags;
                ArrayList<String> okTags = new ArrayList<>();
                ArrayList<String> okAliases = new ArrayList<>();
                ArrayList<String> failedTags = new ArrayList<>();
                ArrayList<String> failedAliases = new ArrayList<>();
                int errorCode = onAppTagsEvent.errorCode;
                Logger2.info("OnSetTagsTask", "doTask,删除成功的标签 = " + successTags + " 删除失败的= " + failTags + " 错误码= " + errorCode);
                String appId = onAppTagsEvent.appId;
                if (successTags != null) {
                    Iterator<String> it = successTags.iterator();
                    while (it.hasNext()) {
                        String tag = it.next();
                        if (tag.startsWith("ali/")) {
                            // String.replace removes every occurrence, not only the leading
                            // prefix, so "ali/a/ali/b" becomes "a/b".
                            okAliases.add(tag.replace("ali/", ""));
                        } else if (tag.startsWith("tag/")) {
                            okTags.add(tag.replace("tag/", ""));
                        }
                    }
                }
                // A null failure list is treated like an empty one, the same as the success list
                // above.
                if (failTags != null) {
                    Iterator<String> it2 = failTags.iterator();
                    while (it2.hasNext()) {
                        String tag2 = it2.next();
                        if (tag2.startsWith("ali/")) {
                            failedAliases.add(tag2.replace("ali/", ""));
                        } else if (tag2.startsWith("tag/")) {
                            failedTags.add(tag2.replace("tag/", ""));
                        }
                    }
                }
                PushSdkInstance sdkInstance = PushSdkHolder.instance;
                // The tag block runs only when at least one tag entry came back. The alias block
                // below is independent, so one command can schedule both a tag callback and an
                // alias callback.
                if (okTags.size() > 0 || failedTags.size() > 0) {
                    Logger2.info("OnSetTagsTask", "doTask1,订阅成功的标签 = " + okTags + " 订阅失败的标签= " + failedTags + " 错误码= " + errorCode);
                    if (okTags.size() > 0) {
                        PushClientManager.getInstance();
                        try {
                            if (okTags.size() > 0) {
                                // Saved tags are a JSON object of tag -> subscribe time
                                String savedTags = sdkInstance.getConfig().store.getString("APP_TAGS", null);
                                // The stored value is a JSON object keyed by tag. A missing or
                                // empty value starts a fresh object, and otherwise the existing
                                // entries are kept.
                                JSONObject tagsJson;
                                if (TextUtils.isEmpty(savedTags)) {
                                    tagsJson = new JSONObject();
                                } else {
                                    tagsJson = new JSONObject(savedTags);
                                }
                                // Each newly set tag gets the current time, replacing any earlier
                                // time for the same tag. Tags not in okTags keep their old
                                // entries, so the stored set only grows here.
                                for (String okTag : okTags) {
                                    tagsJson.put(okTag, System.currentTimeMillis());
                                }
                                String tagsString = tagsJson.toString();
                                if (TextUtils.isEmpty(tagsString)) {
                                    sdkInstance.getConfig().clearTags();
                                } else {
                                    sdkInstance.getConfig().store.putString("APP_TAGS", tagsString);
                                }
                            }
                        } catch (JSONException e) {
                            // Stored text that does not parse as JSON is wiped by clearTags, so
                            // the next successful set starts a new object instead of failing
                            // again.
                            e.printStackTrace();
                            sdkInstance.getConfig().clearTags();
                        }
                    }
                    // The manager is told the appId and errorCode before the callback is queued,
                    // so its state is already updated when the callback runs.
                    PushClientManager.getInstance().notifyTagsResult(onAppTagsEvent.appId, errorCode);
                    // The last argument is 0 for the tag lists. The alias callback below passes 1
                    // with the alias lists.
                    PushTaskScheduler.schedule(new SetTagsRunnable(this, errorCode, okTags, failedTags, appId, 0));
                }
                if (okAliases.size() > 0 || failedAliases.size() > 0) {
                    Logger2.info("OnSetTagsTask", "doTask1,订阅成功的别名 = " + okTags + " 订阅失败的别名= " + failedTags + " 错误码= " + errorCode);
                    if (okAliases.size() > 0) {
                        // Only the first successful alias is kept. It goes both into
                        // PushClientManager.alias and into the store under APP_ALIAS, so okAliases
                        // [a, b] stores "a".
                        String alias = PushClientManager.getInstance().alias = okAliases.get(0);
                        sdkInstance.getConfig().store.putString("APP_ALIAS", alias);
                    }
                    PushClientManager.getInstance().notifyTagsResult(onAppTagsEvent.appId, errorCode);
                    PushTaskScheduler.schedule(new SetTagsRunnable(this, errorCode, okAliases, failedAliases, appId, 1));
                    return;
                }
                return;
            case 1:
                // Unbind result. The manager applies resultCode for appId first, and then a
                // MessageTask with code 17 is queued for the app callback.
                BindAppResult onUnBindClientEvent = (BindAppResult) command;
                Logger2.info("OnUnBindTask", "doTask,解订阅APP结果 = " + onUnBindClientEvent.resultCode + " clientToken= " + onUnBindClientEvent.clientToken);
                PushClientManager.getInstance().unbindApp(onUnBindClientEvent.resultCode, onUnBindClientEvent.appId);
                PushTaskScheduler.schedule(new MessageTask(this, onUnBindClientEvent, 17, false));
                return;
            case 2:
                // Undo request. The signed content is the undo id in decimal, and an id of -1
                // becomes null. A null digest makes verifySignature return false whenever
                // verification is supported.
                UndoMessageEvent onUndoMsgEvent = (UndoMessageEvent) command;
                PushClientManager.getInstance();
                PublicKey publicKey = PushDeviceUtil.getPublicKey(context);
                long undoMessageId2 = onUndoMsgEvent.undoMessageId;
                String msgId = undoMessageId2 == -1 ? null : String.valueOf(undoMessageId2);
                if (verifySignature(publicKey, msgId, onUndoMsgEvent.signature)) {
                    long j2 = onUndoMsgEvent.undoMessageId;
                    boolean z = false;
                    PushClientManager.getInstance();

                    // Only one shown notification is tracked: the id last stored under the notify
                    // key, defaulting to -1. The undo takes effect only when that id equals the
                    // requested one, and otherwise the mismatch is just logged.
                    long getPushPref = PushPreferences.getInstance().getLong("com.vivo.push.notify_key", -1L);
                    if (getPushPref == j2) {
                        Context context5 = context;
                        Logger2.debug("NotifyManager", "undo showed message ".concat(String.valueOf(j2)));
                        Logger2.clientDebug(context5, "回收已展示的通知： ".concat(String.valueOf(j2)));
                        PushNotificationHelper.init(context5);
                        NotificationManager notificationManager = PushNotificationHelper.notificationManager;
                        if (notificationManager != null) {
                            // Every notification in this class is cancelled by the fixed id
                            // 20000000, which cases 3 and 4 also use. z becomes true only when a
                            // NotificationManager is available.
                            notificationManager.cancel(20000000);
                            z = true;
                        }
                    } else {
                        Context context6 = context;
                        Logger2.debug("NotifyManager", HashHelper.concat(getPushPref, "current showing message id ", " not match ").append(j2).toString());
                        Logger2.clientDebug(context6, "与已展示的通知" + getPushPref + "与待回收的通知" + j2 + "不匹配");
                    }
                    Logger2.debug("OnUndoMsgTask", "undo message " + onUndoMsgEvent.undoMessageId + ", " + z);
                    long undoMessageId3 = onUndoMsgEvent.undoMessageId;
                    // Success is reported through PushStatsReporter with code 1031. A failed undo
                    // is only logged and nothing is reported.
                    if (z) {
                        Logger2.clientInfo(context, "回收client通知成功, 上报埋点 1031, messageId = " + undoMessageId3);
                        PushStatsReporter.report(onUndoMsgEvent.undoMessageId, 1031L);
                        return;
                    }
                    Logger2.debug("OnUndoMsgTask", "undo message fail，messageId = " + undoMessageId3);
                    Logger2.clientError(context, "回收client通知失败，messageId = " + onUndoMsgEvent.undoMessageId);
                    return;
                }
                Logger2.debug("OnUndoMsgTask", " vertify msg is error ");
                // Signature failure is reported as a ReportEvent with code 1021. Note that
                // messageID here comes from the event's messageId, not from undoMessageId.
                // remoteAppId is added only when the config has a non-empty app id.
                ReportEvent reportEvent = new ReportEvent(1021L);
                HashMap<String, String> map = new HashMap<>();
                map.put("messageID", String.valueOf(onUndoMsgEvent.messageId));
                String appId2 = PushSdkHolder.instance.getConfig().getAppId();
                if (!TextUtils.isEmpty(appId2)) {
                    map.put("remoteAppId", appId2);
                }
                reportEvent.params = map;
                PushClientManager.getInstance().post(reportEvent);
                return;
            case 3:
                // Click handling for apps without the client receive permission; case 13 chooses
                // this branch. A null command or a null item ends the task after a log line.
                NotifyClickEvent onNotifyClickNoPkgEvent = (NotifyClickEvent) command;
                if (onNotifyClickNoPkgEvent == null) {
                    Logger2.debug("NotifyInnerClientTask", "current onNotifyArrivedCommand is null");
                    return;
                }
                NotificationItem item3 = onNotifyClickNoPkgEvent.item;
                if (item3 == null) {
                    Logger2.debug("NotifyInnerClientTask", "current notification item is null");
                    return;
                }
                NotificationSkipInfo skipInfo2 = NotificationItemConverter.toSkipInfo(item3);
                String pkgName2 = onNotifyClickNoPkgEvent.packageName;
                Context context7 = context;
                // The click is acted on only when it names this app's package. On a match the
                // tracked notification is cancelled first. On a mismatch it stays shown and the
                // method returns after logging, with no report.
                boolean equals = context7.getPackageName().equals(pkgName2);
                if (equals) {
                    PushNotificationHelper.init(context7);
                    NotificationManager notificationManager2 = PushNotificationHelper.notificationManager;
                    if (notificationManager2 != null) {
                        notificationManager2.cancel(20000000);
                    }
                }
                if (!equals) {
                    Logger2.error("NotifyInnerClientTask", "notify is " + skipInfo2 + " ; isMatch is " + equals);
                    return;
                }
                // The click report (1030, type "2", platform set to this package) is posted before
                // any launch is attempted, so it is sent even when the launch later fails.
                ReportEvent reportEvent2 = new ReportEvent(1030L);
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("type", "2");
                map2.put("messageID", String.valueOf(onNotifyClickNoPkgEvent.messageId));
                map2.put("platform", context7.getPackageName());
                String remoteAppId = PushSdkHolder.instance.getConfig().getAppId();
                if (!TextUtils.isEmpty(remoteAppId)) {
                    map2.put("remoteAppId", remoteAppId);
                }
                reportEvent2.params = map2;
                PushClientManager.getInstance().post(reportEvent2);
                Logger2.debug("NotifyInnerClientTask", "notification is clicked by skip type[" + skipInfo2.skipType + "]");
                Logger2.debug("NotifyInnerClientTask", "notification is clicked by skip content[" + skipInfo2.skipContent + "]");
                try {
                    Intent intent2;
                    if (skipInfo2.skipType == 2) {
                        String skipContent2 = skipInfo2.skipContent;
                        if (TextUtils.isEmpty(skipContent2)) {
                            return;
                        }
                        String lowerCase = skipContent2.toLowerCase();
                        if (!lowerCase.startsWith("http://") && !lowerCase.startsWith("https://")) {
                            return;
                        }
                        Uri parse2 = Uri.parse(skipContent2);
                        Intent intent3 = new Intent("android.intent.action.VIEW", parse2);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2 = intent3;
                    } else {
                        Intent intent4 = new Intent(onNotifyClickNoPkgEvent.intentAction);
                        // The explicit component is set only when both the target package and the
                        // target class are non-empty.
                        if (!TextUtils.isEmpty(onNotifyClickNoPkgEvent.targetPackage) && !TextUtils.isEmpty(onNotifyClickNoPkgEvent.targetClass)) {
                            intent4.setComponent(new ComponentName(onNotifyClickNoPkgEvent.targetPackage, onNotifyClickNoPkgEvent.targetClass));
                        }
                        String packageName = intent4.getComponent() == null ? null : intent4.getComponent().getPackageName();
                        // A component that names a different package aborts the launch. setPackage
                        // and a cleared selector then keep resolution inside this app, even when
                        // no component was set.
                        if (!TextUtils.isEmpty(packageName) && !context7.getPackageName().equals(packageName)) {
                            Logger2.error("NotifyInnerClientTask", "inner activity component error : local pkgName is " + context7.getPackageName() + "; but remote pkgName is " + packageName);
                            return;
                        }
                        if (onNotifyClickNoPkgEvent.data != null) {
                            intent4.setData(onNotifyClickNoPkgEvent.data);
                        }
                        intent4.setSelector(null);
                        intent4.setPackage(context7.getPackageName());
                        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ActivityInfo resolveActivityInfo = intent4.resolveActivityInfo(context7.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                        // In this branch an activity that is not exported is only logged and the
                        // launch still goes ahead. Case 4 stops in the same situation.
                        if (resolveActivityInfo != null && !resolveActivityInfo.exported) {
                            Logger2.debug("NotifyInnerClientTask", "activity is not exported : " + resolveActivityInfo.toString());
                        }
                        intent2 = intent4;
                    }
                    // Extras from buildExtras are added to both kinds of intent. Any exception
                    // while building the intent or starting the activity is caught and printed,
                    // and nothing is rethrown.
                    intent2.putExtras(onNotifyClickNoPkgEvent.buildExtras());
                    context7.startActivity(intent2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                // Click handling for apps that hold the client receive permission. Unlike case 3,
                // there is no null check on the command itself, only on its item.
                NotifyClickEvent onNotifyClickEvent = (NotifyClickEvent) command;
                NotificationItem item4 = onNotifyClickEvent.item;
                if (item4 == null) {
                    Logger2.debug("NotifyOpenClientTask", "current notification item is null");
                    return;
                }
                NotificationSkipInfo skipInfo3 = NotificationItemConverter.toSkipInfo(item4);
                String pkgName3 = onNotifyClickEvent.packageName;
                Context context8 = context;
                // Same package rule as case 3: on a match the tracked notification is cancelled,
                // and on a mismatch the method logs and returns with no report or callback.
                boolean equals2 = context8.getPackageName().equals(pkgName3);
                if (equals2) {
                    PushNotificationHelper.init(context8);
                    NotificationManager notificationManager3 = PushNotificationHelper.notificationManager;
                    if (notificationManager3 != null) {
                        notificationManager3.cancel(20000000);
                    }
                }
                if (!equals2) {
                    Logger2.error("NotifyOpenClientTask", "notify is " + skipInfo3 + " ; isMatch is " + equals2);
                    return;
                }
                ReportEvent reportEvent3 = new ReportEvent(1030L);
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("type", "2");
                map3.put("messageID", String.valueOf(onNotifyClickEvent.messageId));
                map3.put("platform", context8.getPackageName());
                String remoteAppId2 = PushSdkHolder.instance.getConfig().getAppId();
                if (!TextUtils.isEmpty(remoteAppId2)) {
                    map3.put("remoteAppId", remoteAppId2);
                }
                reportEvent3.params = map3;
                PushClientManager.getInstance().post(reportEvent3);
                Logger2.debug("NotifyOpenClientTask", "notification is clicked by skip type[" + skipInfo3.skipType + "]");
                // Skip types 1 to 4 each end by posting a DelayedCommandRunnable with code 16 to
                // the scheduler handler. Type 1 also starts PushTaskRunnable on a new thread with
                // the extras, and type 3 does nothing else. Any other type is logged and gets no
                // callback.
                int i3 = skipInfo3.skipType;
                if (i3 == 1) {
                    new Thread(new PushTaskRunnable(this, context8, skipInfo3.extras)).start();
                    DelayedCommandRunnable delayedCommandRunnable = new DelayedCommandRunnable(this, skipInfo3, 16, false);
                    Handler handler = PushTaskScheduler.handler;
                    // When the scheduler has no handler, the callback runnable is dropped without
                    // a log line.
                    if (handler != null) {
                        handler.post(delayedCommandRunnable);
                        return;
                    }
                    return;
                } else if (i3 == 2) {
                    String skipContent3 = skipInfo3.skipContent;
                    if (skipContent3.startsWith("http://") || skipContent3.startsWith("https://")) {
                        Uri parse3 = Uri.parse(skipContent3);
                        Intent intent5 = new Intent("android.intent.action.VIEW", parse3);
                        intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        putMapExtras(intent5, skipInfo3.extras);
                        try {
                            context8.startActivity(intent5);
                        } catch (Exception e2) {
                            Logger2.error("NotifyOpenClientTask", "startActivity error : ".concat(String.valueOf(parse3)));
                        }
                    } else {
                        Logger2.error("NotifyOpenClientTask", "url not legal");
                    }
                    DelayedCommandRunnable delayedCommandRunnable2 = new DelayedCommandRunnable(this, skipInfo3, 16, false);
                    Handler handler2 = PushTaskScheduler.handler;
                    if (handler2 != null) {
                        handler2.post(delayedCommandRunnable2);
                        return;
                    }
                    return;
                } else if (i3 == 3) {
                    DelayedCommandRunnable delayedCommandRunnable3 = new DelayedCommandRunnable(this, skipInfo3, 16, false);
                    Handler handler3 = PushTaskScheduler.handler;
                    if (handler3 != null) {
                        handler3.post(delayedCommandRunnable3);
                        return;
                    }
                    return;
                } else if (i3 != 4) {
                    Logger2.error("NotifyOpenClientTask", "illegitmacy skip type error : " + skipInfo3.skipType);
                    return;
                } else {
                    String skipContent4 = skipInfo3.skipContent;
                    try {
                        // Type 4 content is an intent URI. Both its explicit package and its
                        // component package must be empty or equal to this app's package. A
                        // mismatch on either returns before the callback is posted.
                        Intent parseUri = Intent.parseUri(skipContent4, Intent.URI_INTENT_SCHEME);
                        String pkgNameTo = parseUri.getPackage();
                        if (TextUtils.isEmpty(pkgNameTo) || context8.getPackageName().equals(pkgNameTo)) {
                            String componentPkg = parseUri.getComponent() == null ? null : parseUri.getComponent().getPackageName();
                            if (TextUtils.isEmpty(componentPkg) || context8.getPackageName().equals(componentPkg)) {
                                parseUri.setSelector(null);
                                parseUri.setPackage(context8.getPackageName());
                                parseUri.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                putMapExtras(parseUri, skipInfo3.extras);
                                ActivityInfo resolveActivityInfo2 = parseUri.resolveActivityInfo(context8.getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
                                // A null resolve result still goes to startActivity. A failure
                                // there is caught below and falls through to the callback. An
                                // activity that resolves but is not exported returns with no
                                // launch and no callback.
                                if (resolveActivityInfo2 == null || resolveActivityInfo2.exported) {
                                    context8.startActivity(parseUri);
                                } else {
                                    Logger2.error("NotifyOpenClientTask", "activity is not exported : " + resolveActivityInfo2.toString());
                                    return;
                                }
                            } else {
                                Logger2.error("NotifyOpenClientTask", "open activity component error : local pkgName is " + context8.getPackageName() + "; but remote pkgName is " + parseUri.getPackage());
                                return;
                            }
                        } else {
                            Logger2.error("NotifyOpenClientTask", "open activity error : local pkgName is " + context8.getPackageName() + "; but remote pkgName is " + parseUri.getPackage());
                            return;
                        }
                    } catch (Exception e3) {
                        Logger2.exception("NotifyOpenClientTask", "open activity error : ".concat(String.valueOf(skipContent4)), e3);
                    }
                    // Reached after a successful start or after a parse or launch exception; both
                    // cases post the callback.
                    DelayedCommandRunnable delayedCommandRunnable4 = new DelayedCommandRunnable(this, skipInfo3, 16, false);
                    Handler handler4 = PushTaskScheduler.handler;
                    if (handler4 != null) {
                        handler4.post(delayedCommandRunnable4);
                        return;
                    }
                    return;
                }
            case 5:
                Object[] objArr = new Object[1];
                // Bind result. The client token is wrapped in a one-element array for bindApp, and
                // then a TokenRunnable with code 4 is queued carrying the same token.
                BindAppResult onBindClientEvent = (BindAppResult) command;
                String clientToken = onBindClientEvent.clientToken;
                objArr[0] = clientToken;
                Logger2.debug("OnBindTask", "doTask,订阅APP结果 = " + onBindClientEvent.resultCode + " clientToken= " + clientToken);
                PushClientManager.getInstance().bindApp(onBindClientEvent.resultCode, onBindClientEvent.appId, objArr);
                PushTaskScheduler.schedule(new TokenRunnable(this, clientToken, onBindClientEvent, 4));
                return;
            case 6:
                // Clears the whole cache preferences file through the context that
                // PushContextHolder keeps, committing through PushPreferences. The two log lines
                // follow whether or not an editor was returned.
                Logger2.debug("OnClearCacheTask", "delete push info " + context.getPackageName());
                SharedPreferences.Editor edit = PushContextHolder.of(context).context.getSharedPreferences("com.vivo.push.cache", Context.MODE_PRIVATE).edit();
                if (edit != null) {
                    edit.clear();
                    PushPreferences.commit(edit);
                }
                Logger2.debug("SpCache", "system cache is cleared");
                Logger2.debug("SystemCache", "sp cache is cleared");
                return;
            case 7:
                // Tag-delete result. Entries are split by the same "ali/" and "tag/" rules as type
                // 0, including replace removing every occurrence of the prefix.
                TagsResultEvent onAppDelTagsEvent = (TagsResultEvent) command;
                ArrayList<String> successTags2 = onAppDelTagsEvent.successTags;
                ArrayList<String> failTags2 = onAppDelTagsEvent.failTags;
                ArrayList<String> okTags2 = new ArrayList<>();
                ArrayList<String> okAliases2 = new ArrayList<>();
                ArrayList<String> failedTags2 = new ArrayList<>();
                ArrayList<String> failedAliases2 = new ArrayList<>();
                int errorCode2 = onAppDelTagsEvent.errorCode;
                Logger2.info("OnDelTagsTask", "doTask,删除成功的标签 = " + successTags2 + " 删除失败的= " + failTags2 + " 错误码= " + errorCode2);
                String appId3 = onAppDelTagsEvent.appId;
                if (successTags2 != null) {
                    Iterator<String> it3 = successTags2.iterator();
                    while (it3.hasNext()) {
                        String tag3 = it3.next();
                        if (tag3.startsWith("ali/")) {
                            okAliases2.add(tag3.replace("ali/", ""));
                        } else if (tag3.startsWith("tag/")) {
                            okTags2.add(tag3.replace("tag/", ""));
                        }
                    }
                }
                if (failTags2 != null) {
                    Iterator<String> it4 = failTags2.iterator();
                    while (it4.hasNext()) {
                        String tag4 = it4.next();
                        if (tag4.startsWith("ali/")) {
                            failedAliases2.add(tag4.replace("ali/", ""));
                        } else if (tag4.startsWith("tag/")) {
                            failedTags2.add(tag4.replace("tag/", ""));
                        }
                    }
                }
                PushSdkInstance sdkInstance2 = PushSdkHolder.instance;
                if (okTags2.size() > 0 || failedTags2.size() > 0) {
                    Logger2.info("OnDelTagsTask", "doTask1,删除成功的别名 = " + okTags2 + " 删除失败的别名= " + failedTags2 + " 错误码= " + errorCode2);
                    if (okTags2.size() > 0) {
                        PushClientManager.getInstance();
                        try {
                            if (okTags2.size() > 0) {
                                String savedTags2 = sdkInstance2.getConfig().store.getString("APP_TAGS", null);
                                JSONObject tagsJson2;
                                if (TextUtils.isEmpty(savedTags2)) {
                                    tagsJson2 = new JSONObject();
                                } else {
                                    tagsJson2 = new JSONObject(savedTags2);
                                }
                                // Each successfully deleted tag is removed from the stored JSON.
                                // JSONObject.remove on a tag that was never stored simply does
                                // nothing.
                                for (String deletedTag : okTags2) {
                                    tagsJson2.remove(deletedTag);
                                }
                                String tagsString2 = tagsJson2.toString();
                                if (TextUtils.isEmpty(tagsString2)) {
                                    sdkInstance2.getConfig().clearTags();
                                } else {
                                    sdkInstance2.getConfig().store.putString("APP_TAGS", tagsString2);
                                }
                            }
                        } catch (JSONException e) {
                            // As in type 0, unparsable stored text is wiped by clearTags.
                            e.printStackTrace();
                            sdkInstance2.getConfig().clearTags();
                        }
                    }
                    PushClientManager.getInstance().notifyTagsResult(onAppDelTagsEvent.appId, errorCode2);
                    // Same callback convention as type 0: 0 for the tag lists here, 1 for the
                    // alias lists below.
                    PushTaskScheduler.schedule(new DelTagsRunnable(this, errorCode2, okTags2, failedTags2, appId3, 0));
                }
                if (okAliases2.size() > 0 || failedAliases2.size() > 0) {
                    Logger2.info("OnDelTagsTask", "doTask1,删除成功的标签 = " + okTags2 + " 删除失败的标签= " + failedTags2 + " 错误码= " + errorCode2);
                    if (okAliases2.size() > 0) {
                        PushClientManager pushClientManager = PushClientManager.getInstance();
                        // The saved alias is cleared in memory and in the store only when it is
                        // among the deleted aliases. For example, with alias "u1", deleting [u2]
                        // keeps "u1".
                        if (okAliases2.contains(pushClientManager.alias)) {
                            pushClientManager.alias = null;
                            sdkInstance2.getConfig().store.remove("APP_ALIAS");
                        }
                    }
                    PushClientManager.getInstance().notifyTagsResult(onAppDelTagsEvent.appId, errorCode2);
                    PushTaskScheduler.schedule(new DelTagsRunnable(this, errorCode2, okAliases2, failedAliases2, appId3, 1));
                    return;
                }
                return;
            case 8:
                // Stores the dispatch environment and area as ints under their preference keys.
                // Nothing else reads or acts on them here.
                DispatcherEnvironmentEvent dispatcherEnvironmentEvent = (DispatcherEnvironmentEvent) command;
                int i4 = dispatcherEnvironmentEvent.environment;
                int i5 = dispatcherEnvironmentEvent.area;
                PushPreferences.getInstance().putInt("key_dispatch_environment", i4);
                PushPreferences.getInstance().putInt("key_dispatch_area", i5);
                Logger2.debug("OnDispatcherReceiveTask", "environment  and area=" + i4 + "  ; " + i5);
                return;
            case 9:
                // Client status and client register events are both queued with code 18, through
                // MessageTask and PushTaskRunnable respectively.
                ClientStatusEvent onClientStatusEvent = (ClientStatusEvent) command;
                PushTaskScheduler.schedule(new MessageTask(this, onClientStatusEvent, 18, false));
                return;
            case 10:
                ClientRegisterEvent onClientRegisterEvent = (ClientRegisterEvent) command;
                PushTaskScheduler.schedule(new PushTaskRunnable(this, onClientRegisterEvent, 18, false));
                return;
            case 11:
                MessageEvent messageEvent = (MessageEvent) command;
                // A status-0 item triggers an arrival event before verification, so the arrival is
                // reported even when the signature check below fails.
                MessageItem messageItem = messageEvent.item;
                if (messageItem != null) {
                    if (messageItem.status == 0) {
                        MessageArrivedEvent messageArrivedEvent = new MessageArrivedEvent(String.valueOf(messageEvent.messageId));
                        PushClientManager.getInstance().post(messageArrivedEvent);
                    }
                }
                PushClientManager.getInstance();
                PublicKey publicKey2 = PushDeviceUtil.getPublicKey(context);
                String messageContent;
                // The signed content is the event's content when it is non-empty, and otherwise
                // item.content(). It is null when both are missing.
                if (!TextUtils.isEmpty(messageEvent.content)) {
                    messageContent = messageEvent.content;
                } else {
                    messageContent = messageItem == null ? null : messageItem.content();
                }
                // The signature is checked before the item null check. With verification
                // supported, a null item and empty content give a null digest, so the result is
                // 1021 rather than 2807. 2807 is reached only when verification is unsupported.
                if (!verifySignature(publicKey2, messageContent, messageEvent.signature)) {
                    resultCode = 1021;
                    return;
                } else if (messageItem != null) {
                    // Status 1 means expired and goes to onTransmissionMessageExpired. Every other
                    // status is delivered through onTransmissionMessage.
                    if (messageItem.status == 1) {
                        Logger2.debug("OnMessageTask", "tragetType is Expired msg =" + messageItem.messageId);
                        listener.onTransmissionMessageExpired(messageItem);
                        resultCode = 0;
                        return;
                    }
                    Logger2.debug("OnMessageTask", "tragetType is " + messageItem.targetType + " ; messageId is " + messageItem.messageId);
                    listener.onTransmissionMessage(context, messageItem);
                    resultCode = 0;
                    return;
                } else {
                    resultCode = 2807;
                    Logger2.error("OnMessageTask", " message is null");
                    return;
                }
            case 12:
                // The command is null-checked before the cast, because a null command would
                // otherwise reach the field reads below.
                if (command == null) {
                    Logger2.error("OnNotificationArrivedTask", "command is null");
                    return;
                }
                NotifyArrivedEvent onNotifyArrivedEvent2 = (NotifyArrivedEvent) command;
                // The arrival is processed when the app holds the service receive permission or
                // the item asks to be shown in the foreground. Otherwise a 2101 report is posted
                // at the end.
                boolean hasPermission = PermissionUtil.hasPermission(context, context.getPackageName(), "com.vivo.pushservice.action.RECEIVE");
                PushSdkInstance config2 = PushSdkHolder.instance;
                boolean isShowForegroud = (onNotifyArrivedEvent2.item != null) && onNotifyArrivedEvent2.item.showInForeground;
                if (hasPermission || isShowForegroud) {
                    // Arrival is posted before the signature check, as in type 11. The signed
                    // content follows the same rule: the event content, else the item's converted
                    // content, else null.
                    MessageArrivedEvent messageArrivedEvent2 = new MessageArrivedEvent(String.valueOf(onNotifyArrivedEvent2.messageId));
                    PushClientManager.getInstance().post(messageArrivedEvent2);
                    PushClientManager.getInstance();

                    PublicKey publicKey3 = PushDeviceUtil.getPublicKey(context);
                    boolean empty = TextUtils.isEmpty(onNotifyArrivedEvent2.content);
                    NotificationItem item = onNotifyArrivedEvent2.item;
                    String content;
                    if (!empty) {
                        content = onNotifyArrivedEvent2.content;
                    } else {
                        if (item == null) {
                            content = null;
                        } else {
                            content = NotificationItemConverter.contentOf(item);
                        }
                    }
                    // Verified with an item: a NotifyArrivedRunnable is posted to the handler
                    // carrying hasPermission, and it is dropped if there is no handler. Verified
                    // with no item: code 1027 is reported. When verification is unsupported, any
                    // content passes and reaches this split.
                    if (verifySignature(publicKey3, content, onNotifyArrivedEvent2.signature)) {
                        if (item != null) {
                            Logger2.debug("OnNotificationArrivedTask", "targetType is " + item.targetType + " ; target is " + item.target);
                            NotifyArrivedRunnable notifyArrivedRunnable = new NotifyArrivedRunnable(this, item, onNotifyArrivedEvent2, hasPermission);
                            Handler handler5 = PushTaskScheduler.handler;
                            if (handler5 != null) {
                                handler5.post(notifyArrivedRunnable);
                                return;
                            }
                            return;
                        } else {
                            Logger2.error("OnNotificationArrivedTask", "notify is null");
                            Logger2.clientError(context, "通知内容为空，" + onNotifyArrivedEvent2.messageId);
                            PushStatsReporter.report(onNotifyArrivedEvent2.messageId, 1027L);
                            return;
                        }
                    }
                    // Verification failure is reported as 1021 with the same messageID and
                    // remoteAppId fields as in type 2.
                    ReportEvent reportEvent4 = new ReportEvent(1021L);
                    HashMap<String, String> map4 = new HashMap<>();
                    map4.put("messageID", String.valueOf(onNotifyArrivedEvent2.messageId));
                    String remoteAppId4 = config2.getConfig().getAppId();
                    if (!TextUtils.isEmpty(remoteAppId4)) {
                        map4.put("remoteAppId", remoteAppId4);
                    }
                    reportEvent4.params = map4;
                    PushClientManager.getInstance().post(reportEvent4);
                    Logger2.debug("OnNotificationArrivedTask", "vertifyMsg not match =" + onNotifyArrivedEvent2.messageId);
                    return;
                }
                ReportEvent reportEvent5 = new ReportEvent(2101L);
                HashMap<String, String> map5 = new HashMap<>();
                map5.put("messageID", String.valueOf(onNotifyArrivedEvent2.messageId));
                String remoteAppId5 = config2.getConfig().getAppId();
                if (!TextUtils.isEmpty(remoteAppId5)) {
                    map5.put("remoteAppId", remoteAppId5);
                }
                reportEvent5.params = map5;
                PushClientManager.getInstance().post(reportEvent5);
                Logger2.debug("OnNotificationArrivedTask", "PushMessageReceiver " + context.getPackageName() + " isMsgNoShowOnForeground :" + onNotifyArrivedEvent2.messageId);
                return;
            case 13:
                Context context10 = context;
                // Click router. Holding the client receive permission selects type 4, and
                // otherwise type 3 is used. The child shares the listener and runs synchronously
                // on this thread, and its resultCode is not copied back.
                if (PermissionUtil.hasPermission(context10, context10.getPackageName(), "com.vivo.pushclient.action.RECEIVE")) {
                    PushCommandTask pushCommandTask = new PushCommandTask(command, 4);
                    pushCommandTask.listener = listener;
                    pushCommandTask.doTask(command);
                    return;
                }
                PushCommandTask pushCommandTask2 = new PushCommandTask(command, 3);
                pushCommandTask2.listener = listener;
                pushCommandTask2.doTask(command);
                return;
            case 14:
                // Forwards the guide dialog result only when a listener is set; otherwise the
                // result is dropped.
                int i6 = ((NotifyGuideResultEvent) command).result;
                NotifyGuideDialogListener listener2 = listener;
                if (listener2 != null) {
                    listener2.onNotifyGuideDialogResult(i6);
                    return;
                }
                return;
            default:
                // Any type without its own case is treated as a GenericCommand and queued as a
                // DelayedCommandRunnable with code 15.
                GenericCommand genericCommand = (GenericCommand) command;
                PushTaskScheduler.schedule(new DelayedCommandRunnable(this, genericCommand, 15, false));
                return;
        }
    }

    /**
     * Copies each string entry into the intent's extras, with later duplicate keys overwriting
     * earlier ones. A null map is ignored, and entries that are null or have a null key are
     * skipped. Null values are still put. Used by skip types 2 and 4.
     */
    public static void putMapExtras(Intent intent, Map<String, String> map) {
        if (map != null && map.entrySet() != null) {
            for (Map.Entry<String, String> next : map.entrySet()) {
                if (!(next == null || next.getKey() == null)) {
                    intent.putExtra(next.getKey(), next.getValue());
                }
            }
        }
    }

    /**
     * Checks the Base64 signature of the given content; returns true without checking when verification is not supported.
     */
    public final boolean verifySignature(PublicKey publicKey, String digest, String signBase64) {
        // Support is re-evaluated on every call and cached in clientManager.verifySupported. When
        // the manager has no context the check is treated as unsupported and the cache is left as
        // it was.
        PushClientManager clientManager = PushClientManager.getInstance();
        boolean supported;
        if (clientManager.context == null) {
            Logger2.debug("PushClientManager", "support:context is null");
            supported = false;
        } else {
            supported = clientManager.checkVerifySupport();
            clientManager.verifySupported = supported;
        }
        // Unsupported verification returns true, so callers continue exactly as if the signature
        // had matched.
        if (!supported) {
            Logger2.debug("OnVerifyCallBackCommand", "vertify is not support , vertify is ignore");
            return true;
        } else if (publicKey == null) {
            Logger2.debug("OnVerifyCallBackCommand", "vertify key is null");
            return false;
        } else if (TextUtils.isEmpty(digest)) {
            Logger2.debug("OnVerifyCallBackCommand", "contentTag is null");
            return false;
        } else if (TextUtils.isEmpty(signBase64)) {
            Logger2.debug("OnVerifyCallBackCommand", "vertify id is null");
            return false;
        } else {
            try {
                // Only the hash code of the content is logged at this point. The full content is
                // logged only when verification fails.
                Logger2.debug("OnVerifyCallBackCommand", digest.hashCode() + " = " + signBase64);

                // The content is verified as UTF-8 bytes against the Base64 signature (NO_WRAP)
                // with MD5withRSA. Malformed Base64, an unusable key or an unknown algorithm
                // throws, and the catch turns that into false.
                byte[] bytes = digest.getBytes("UTF-8");
                byte[] decode = Base64.decode(signBase64, Base64.NO_WRAP);
                Signature signature = Signature.getInstance("MD5withRSA");
                signature.initVerify(publicKey);
                signature.update(bytes);
                if (signature.verify(decode)) {
                    Logger2.debug("OnVerifyCallBackCommand", "vertify id is success");
                    return true;
                }
                Logger2.debug("OnVerifyCallBackCommand", "vertify fail srcDigest is ".concat(String.valueOf(digest)));
                Logger2.clientError(context, "vertify fail srcDigest is ".concat(String.valueOf(digest)));
                return false;
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.debug("OnVerifyCallBackCommand", "vertify exception");
                return false;
            }
        }
    }

    /**
     * 构造基础的report内容
     */
    public final HashMap<String, String> buildBaseParams(long messageId) {
        // Builds the same messageID and optional remoteAppId pair that the inline report maps
        // above assemble, plus clientsdkver as the decimal SDK version that PushDeviceUtil reads
        // for this app's package.
        HashMap<String, String> params = new HashMap<>();
        params.put("messageID", String.valueOf(messageId));
        String remoteAppId = PushSdkHolder.instance.getConfig().getAppId();
        if (!TextUtils.isEmpty(remoteAppId)) {
            params.put("remoteAppId", remoteAppId);
        }
        params.put("clientsdkver", String.valueOf(PushDeviceUtil.getSdkVersion(context, context.getPackageName())));
        return params;
    }
}
