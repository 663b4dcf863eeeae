/*
 * Runs one link of a message-check chain: execute() calls the subclass's checkMessage on the
 * shared AppRuntimeHelper, then records the result code and how long the check took. A nonzero
 * code logs the node, may send a report event through the PushClientManager singleton, and hands
 * the message to chain.dispatch without running later nodes. A zero code calls nextNode.execute(),
 * and the last node dispatches only when the chain has a firstNode. toJson serialises name, code
 * and cost for logging.
 */
package app.message;

import android.text.TextUtils;

import chain.MessageChain;

import command.ReportEvent;

import java.util.HashMap;

import log.Logger2;

import org.json.JSONObject;

import push.PushClientManager;

import remote.RemoteAppInfo;

import report.ReportImpl;

import app.camera.quirks.AppRuntimeHelper;

/**
 * 消息节点基类
 */
public abstract class MessageNode {
    /**
     * The message every node in the chain checks and that is finally dispatched; execute reads its
     * push id for logs and reports.
     */
    public final AppRuntimeHelper message;
    public final MessageChain chain;
    /**
     * Null marks the end of the chain, where execute dispatches instead of recursing.
     */
    public MessageNode nextNode;
    public final String name;
    /**
     * Stays -1 until execute has run on this node.
     */
    public long cost = -1;//消息处理耗时
    public int code = -1;//结果 0为PASS 其他为BLOCK

    public MessageNode(String name, AppRuntimeHelper appRuntimeHelper, MessageChain chain) {
        this.name = name;
        message = appRuntimeHelper;
        this.chain = chain;
    }

    /**
     * If a put throws, the exception is logged and the object holds only the fields added before
     * it.
     */
    public synchronized String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", this.name);
            jsonObject.put("code", this.code);
            jsonObject.put("cost", this.cost);
        } catch (Exception e) {
            Logger2.logException("AbstractMessageNodeMoni", e);
        }
        return jsonObject.toString();
    }

    /**
     * 子类实现 消息拦截的逻辑并返回结果
     *
     * @param appRuntimeHelper 消息实体
     * @return 结果 0为PASS 其他为BLOCK
     */
    public abstract int checkMessage(AppRuntimeHelper appRuntimeHelper);

    /**
     * 如果检测结果为PASS 则交给后置节点检测 如果已是最后一个节点 则交给消息链分发  <br/>
     * 如果检测结果为BLOCK 则上报拦截事件并交给消息链分发
     */
    public final void execute() {
        // Only checkMessage is timed; cost is set before any later node runs, so it excludes their
        // time.
        long startTime = System.currentTimeMillis();
        AppRuntimeHelper appRuntimeHelper = message;
        this.code = checkMessage(appRuntimeHelper);//检测消息结果
        this.cost = System.currentTimeMillis() - startTime;
        int code = this.code;
        MessageChain chain = this.chain;
        // Any nonzero result blocks, including negative codes, but only positive codes can be
        // reported (see the check below).
        if (code != 0) {
            Logger2.logError("onNodeError() , msgID = " + appRuntimeHelper.getPushId() + ", nodeName = " + toJson());
            ReportImpl reporter = (ReportImpl) chain.reporter;
            if (reporter != null) {
                String messageId = appRuntimeHelper.getPushId();
                Logger2.logInfo("ReportImpl", "reportIntercepted() , msgID = " + messageId + ", code = " + code);
                // For example, code 3 with push id "m1" sends ReportEvent(3) with messageID=m1
                // (plus remoteAppId when known); code -2 or an empty id only logs, and the message
                // is still dispatched.
                if (code > 0 && !TextUtils.isEmpty(messageId)) {
                    ReportEvent reportEvent = new ReportEvent(code);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("messageID", messageId);
                    RemoteAppInfo remoteAppInfo = (RemoteAppInfo) reporter.remoteAppInfo;
                    if (remoteAppInfo != null) {
                        String remoteAppId = remoteAppInfo.getAppId();
                        if (!TextUtils.isEmpty(remoteAppId)) {
                            map.put("remoteAppId", remoteAppId);
                        }
                    }
                    reportEvent.params = map;
                    PushClientManager.getInstance().sendCommand(reportEvent);
                }
            }
            // A blocked message is still dispatched; the return keeps later nodes from checking
            // it.
            chain.dispatch(appRuntimeHelper);//交给message chain分发
            return;
        }
        // Passing nodes call the next node's execute directly, so call depth grows with chain
        // length.
        MessageNode messageNode = this.nextNode;
        if (messageNode != null) {
            messageNode.execute();
        } else {
            // Needs chain.firstNode to be a PassThroughNode or null; any other node type makes
            // this cast throw.
            PassThroughNode passThroughNode = (PassThroughNode) chain.firstNode;
            if (passThroughNode == null) {
                Logger2.logError("onAllNodeExecuteComplete, mFirstNode is null");
                return;
            }
            chain.dispatch(appRuntimeHelper);
        }
    }
}
