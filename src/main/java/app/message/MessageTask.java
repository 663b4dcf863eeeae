/*
 * Runs one deferred action chosen by type. Type 0 sends a single string item to the
 * PushClientManager singleton: param 3 builds an add request, param 4 a remove request. Both are
 * gated by PushConfig being enabled, a 70-character limit and an optional app-id check, and each
 * is throttled by the manager's lastAddTime or lastRemoveTime. Type 1 passes param to a
 * ResultHandler. Type 2 turns param into an ErrorCode for an ErrorCallback. Any other type walks a
 * list of InitListeners.
 */
package app.message;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import callback.ResultHandler;

import com.renravex.guli_notebook.MediaExtractorRouter;

import command.ListCommand;

import error.ErrorCallback;
import error.ErrorCode;

import holder.PushSdkHolder;

import init.InitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import provider.AppIdProvider;

import push.PushClientManager;
import push.PushConfig;
import push.RequestHandle;

import sdk.PushSdkInstance;

import util.Checks;

/**
 * 按类型执行的任务
 */
public final class MessageTask implements Runnable {
    /**
     * 0 = push list request, 1 = result handler, 2 = error callback, anything else = init listener
     * list.
     */
    public final int type;
    /**
     * Meaning depends on type: operation selector for 0, value handed over for 1, error code key
     * for 2, and 1 means notify for the listener list.
     */
    public final int param;
    public final Object value;

    /**
     * value must be of the class run() casts it to for this type, or run() throws
     * ClassCastException.
     */
    public MessageTask(Object value, int param, int type) {
        this.type = type;
        this.value = value;
        this.param = param;
    }

    /**
     * Type 0 task: value is the string item, param 3 adds it and param 4 removes it.
     */
    public MessageTask(int param, String spanHandleKey) {
        this.type = 0;
        this.param = param;
        value = spanHandleKey;
    }

    /**
     * The listener list is copied, so the caller changing its own list afterwards does not change
     * who is notified.
     */
    public MessageTask(List list, int param, Throwable th) {
        this.type = 3;
        Checks.requireNonNull(list, "initCallbacks cannot be null");
        value = new ArrayList(list);
        this.param = param;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                String agent = (String) this.value;
                PushSdkInstance sdkInstance = PushSdkHolder.instance;
                // Every check in the condition below must hold or the add is dropped silently; &&
                // binds tighter than ||, so the app-id part reads as !verifyAppId || (isSupported
                // && app id non-empty).
                if (param == 3) {
                    if (PushConfig.getInstance(sdkInstance.getContext()).isEnabled()) {
                        if (agent != null) {
                            PushClientManager manager = PushClientManager.getInstance();
                            String configKey = PushConfig.getConfigKey();
                            String configValue = PushConfig.getConfigValue();
                            if (manager.context != null && !TextUtils.isEmpty(manager.clientToken) && !TextUtils.isEmpty(agent)
                                    && agent.length() <= 70 && PushClientManager.isIntervalElapsed(manager.lastAddTime)
                                    && (!manager.verifyAppId || manager.isSupported()
                                    && !TextUtils.isEmpty(((AppIdProvider) sdkInstance.appIdProvider).getAppId()))) {
                                ArrayList<String> list = new ArrayList<>();
                                list.add(agent);
                                ListCommand command = new ListCommand(2003, 0, manager.context.getPackageName());
                                command.items = list;
                                command.typeCode = 100;
                                command.configKey = configKey;
                                command.configValue = configValue;
                                // lastAddTime is updated only when a request really goes out, so a
                                // dropped add does not restart the throttle window.
                                manager.lastAddTime = SystemClock.elapsedRealtime();
                                // The request id is stored on the command before sending and
                                // tracked after, so a reply can be matched to it.
                                String requestId = command.requestId = manager.createRequestId(new RequestHandle(null));
                                manager.sendCommand(command);
                                manager.trackRequest(requestId);
                            }
                        } else {
                            // Reached only when agent is null; the warning text ends in "null".
                            MediaExtractorRouter.warn("PushManager String param should not be ".concat(String.valueOf(agent)));
                        }
                    }
                } else if (param == 4) {
                    if (PushConfig.getInstance(sdkInstance.getContext()).isEnabled()) {
                        ArrayList<String> arrayList = new ArrayList<>(1);
                        arrayList.add(agent);
                        PushClientManager manager = PushClientManager.getInstance();
                        String configKey = PushConfig.getConfigKey();
                        String configValue = PushConfig.getConfigValue();
                        // lastRemoveTime is set before the item is validated, so a remove later
                        // rejected as null or too long still uses up the interval.
                        if (manager.context != null && PushClientManager.isIntervalElapsed(manager.lastRemoveTime)) {
                            manager.lastRemoveTime = SystemClock.elapsedRealtime();
                            if (arrayList.size() >= 0) {
                                int count = arrayList.size();
                                // The list holds just the one item; a null agent also returns
                                // here, with no warning.
                                for (int index = 0; index < count; index++) {
                                    // 任一条目超过70个字符时放弃请求
                                    if (arrayList.get(index) == null || arrayList.get(index).length() > 70) {
                                        return;
                                    }
                                }
                                // Same app-id gate as the add path.
                                if (manager.verifyAppId && (!manager.isSupported()
                                        || TextUtils.isEmpty(((AppIdProvider) sdkInstance.appIdProvider).getAppId()))) {
                                    return;
                                }
                                // Add and remove differ in command id, the second argument and
                                // typeCode (2003/0/100 versus 2005/1/500).
                                ListCommand command = new ListCommand(2005, 1, manager.context.getPackageName());
                                command.items = arrayList;
                                command.typeCode = 500;
                                command.configKey = configKey;
                                command.configValue = configValue;
                                String requestId = command.requestId = manager.createRequestId(new RequestHandle(null));
                                manager.sendCommand(command);
                                manager.trackRequest(requestId);
                            }
                        }
                    }
                }
                // Type 0 with a param other than 3 or 4 does nothing.
                return;
            case 1:
                ((ResultHandler) this.value).handle(param);
                return;
            case 2:
                ErrorCallback callback = (ErrorCallback) this.value;
                // A param missing from LOOKUP is reported as ERROR_UNKNOWN.
                SparseArray<ErrorCode> array = ErrorCode.LOOKUP;
                ErrorCode errorCode = ErrorCode.ERROR_UNKNOWN;
                callback.onError(array.get(this.param, errorCode));
                return;
            default:
                List list = (List) this.value;
                int size = list.size();
                // Only param 1 calls onInitialized on each listener in list order; any other value
                // just checks each entry and throws NullPointerException at the first null.
                if (this.param != 1) {
                    for (int index = 0; index < size; index++) {
                        Objects.requireNonNull((InitListener) list.get(index));
                    }
                    return;
                } else {
                    for (int index = 0; index < size; index++) {
                        ((InitListener) list.get(index)).onInitialized();
                    }
                    return;
                }
        }
    }
}
