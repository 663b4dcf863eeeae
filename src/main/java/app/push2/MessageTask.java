/*
 * Bundles many small jobs into one Runnable: kind picks which branch of run executes, and first
 * and second carry that job's two operands, cast to whatever types the branch expects. Callers
 * build an instance and hand it to an executor or a listener queue. Depending on kind, run then
 * delivers a finished future to a callback, drives a task continuation, notifies a completion
 * listener under its lock, forwards a sign-in result, flushes reports, sends push messages or
 * performs push registration. No branch checks operand types, so a mismatched pair fails with
 * ClassCastException only when run executes. Any kind not matched by a case finishes a scheduler
 * job.
 */
package app.push2;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.xiaomi.push.service.l0_2;
import com.xiaomi.push.service.p0_2;

import engine.CallbackException;
import engine.ChannelEvent;
import engine.ChannelHandler;

import request.ResourceRequest;

import executors.RequestExecutors;

import api.ApiManager;
import api.SignInCoordinator;

import internal.AccountAccessor;
import internal.AccountAccessorProxy;
import com.google.android.gms.common.internal.Preconditions;
import internal.ResolveAccountResponse;

import common.ConnectionResult;

import client.ApiClient;

import signin.SignInResponse;

import tasks.CompleteListener;
import tasks.Continuation;
import tasks.Deferred;
import tasks.DeferredImpl;
import tasks.TaskExecutors;
import tasks.TaskListener;

import executor.ExecutorType;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.Objects;

import app.push.ExecutorCallback;


import support.DeviceIdUpdater;
import support.ValueConsumer;

import pushsdk.ActivityCache;
import pushsdk.LifecycleReporter;
import pushsdk.PushDebugTask;
import pushsdk.PushEnv;
import pushsdk.PushRegistry;
import pushsdk.PushSender;
import pushsdk.ServiceTask;
import pushsdk.TinyData;

import pushcore.ActionType;
import pushcore.CommandType;
import app.network.CommonUtils;
import pushcore.ConfigKey;
import pushcore.EnvType;
import pushcore.EventReport;
import pushcore.ExecutorHolder;
import app.network.OaidManager;
import pushcore.PackageUtils;
import pushcore.PerfReport;
import pushcore.ProcessUtils;
import pushcore.PushRequest;
import app.network.PushTransport;
import pushcore.RegisterRequest;
import pushcore.RegisterStage;
import app.network.ReportStatusStore;
import pushcore.ScheduleManager;
import pushcore.SendChannel;
import app.network.Task;
import app.network.TaskDispatcher;

import pushmodel.BindAppResult;
import pushmodel.ClientStatusEvent;

import util.MiPushCommands;
import util.ProviderInit;

import message.DataMessageHandler;

import platform.PushClient;
import platform.PushClientHolder;

import app.task.ConfigManager;
import app.task.DelayedTask;

import config.ConfigEntry;
import config.ConfigItem;

import report.Flushable;

import completion.CompletionListener;

import listeners.CompletionListenerEntry;
import listeners.CompletionTask;

import lifecycle.ActivityTracker;

import callback.ResultListener;

import future.ListenableFuture;
import futures.FutureCallback;

import push.task.PushCommandTask;
import logging.Logger2;

/**
 * Implements Runnable so that every job kind can be queued on the same executors and listener
 * lists without a separate class per job.
 */
public final class MessageTask implements Runnable {

    /**
     * Primary operand, public and non-final so it can be assigned after construction; for example
     * it is the Future for kind 0, the Intent for kind 6 and the Application for kind 16.
     */
    public Object  first;
    /**
     * Selects the branch in run and toString; it is fixed once the object is built.
     */
    public final int     kind;
    /**
     * Secondary operand, usually the object that receives the result, such as the FutureCallback
     * for kind 0 or the PushCommandTask for kinds 17 and 18.
     */
    public Object  second;


    /**
     * Takes the kind first and the operands in first, second order, which is the form
     * TaskUtils.addCallback uses for kind 0.
     */
    public MessageTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the operands in reverse order, second before first, so swapping the arguments here
     * swaps what run casts each field to.
     */
    public MessageTask(Object second, Object first, int id, boolean z) {
        this.kind = id;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind at 12 and leaves both operands null; unless first and second are assigned before
     * run, case 12 skips the flush, matches neither report type and only logs.
     */
    public MessageTask() {
        this.kind = 12;
    }

    /**
     * Registers with the push service using first as the app id and second as the app key. The
     * work follows one of three paths: a repeat within five seconds is throttled, matching stored
     * credentials reuse the existing registration, and anything else clears the registry and sends
     * a new register request. Any Throwable, including a failed cast of the operands, is logged
     * and stops the remaining steps.
     */
    private void registerPush() {
        Context context = PushEnv.appContext;
        String appId = (String) this.first;
        String appKey = (String) this.second;
        try {
            Context applicationContext = context.getApplicationContext();
            // Both environment checks only switch on Logger2 flags, and they run before the first
            // log line so that line is affected.
            if (CommonUtils.isXmsfPackage(applicationContext)) {
                Logger2.enabled = true;
            }
            if (CommonUtils.isMiui()) {
                Logger2.miuiDebug = true;
            }
            Logger2.log("sdk_version = 6_0_1-C");
            // Forces OaidManager to be obtained up front; a null instance throws here and the
            // outer catch ends registration before anything is sent.
            Objects.requireNonNull(OaidManager.getInstance(context));
            // reading the holder initializes the shared thread pool
            ThreadPoolExecutor executor = ExecutorHolder.executor;
            // A failure while reading the application flags counts as not debuggable, so the debug
            // thread is not started.
            boolean debuggable;
            try {
                debuggable = (PushEnv.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
                Logger2.logError(e);
                debuggable = false;
            }
            if (debuggable) {
                new Thread(new PushDebugTask(PushEnv.appContext, 1)).start();
            }
            // Computed before the else branch resets envType, so registerRequest at the end
            // receives the environment that was stored before this call. A non-default environment
            // also bypasses both the throttle and the reuse shortcut.
            boolean hasCustomEnv = PushRegistry.get(PushEnv.appContext).info.envType != EnvType.DEFAULT;
            // Throttle: Math.abs lets a stored time later than now also count as recent. Example:
            // last request at 10000 ms and now at 13000 ms gives 3000, which is at most 5000, so
            // the method returns. The default of -1 yields a huge gap, so a first call is never
            // throttled. Because this path returns early, last_reg_request is not rewritten.
            if (!hasCustomEnv && Math.abs(System.currentTimeMillis() - PushEnv.appContext.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).getLong("last_reg_request", -1)) <= 5000) {
                PushSender pushSender = PushSender.getInstance(PushEnv.appContext);
                pushSender.saveState(pushSender.loadState());
                Logger2.warn("Could not send  register message within 5s repeatly .");
                return;
            } else if (!hasCustomEnv && PushRegistry.get(PushEnv.appContext).info.matches(appId, appKey) && PushRegistry.get(PushEnv.appContext).info.isInitialized) {
                // When getState returns 1, only the callback is reported and the method returns
                // before the timestamp, scheduling and service-start steps further down.
                if (1 == MiPushCommands.getState(PushEnv.appContext)) {
                    PushEnv.reportCallback(null, "callback");
                    return;
                } else {
                    // Otherwise the stored regId is sent back as the single argument of a register
                    // command instead of requesting a new registration.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(PushRegistry.get(PushEnv.appContext).info.regId);
                    MiPushCommands.sendCommand(PushEnv.appContext, MiPushCommands.buildCommand(CommandType.COMMAND_REGISTER.value, arrayList, 0L, null, null, null));
                    PushSender pushSender2 = PushSender.getInstance(PushEnv.appContext);
                    pushSender2.saveState(pushSender2.loadState());
                    PushRegistry registry = PushRegistry.get(PushEnv.appContext);
                    Context registryContext = registry.context;
                    // A ClientInfoUpdate is sent only when the installed version name differs from
                    // the one saved in the registry.
                    if (!TextUtils.equals(PackageUtils.getAppVersionName(registryContext, registryContext.getPackageName()), registry.info.versionName)) {
                        PushRequest pushRequest = new PushRequest();
                        pushRequest.appId = PushRegistry.get(PushEnv.appContext).info.appId;
                        pushRequest.action = ActionType.ClientInfoUpdate.value;
                        pushRequest.id = l0_2.e();
                        pushRequest.extras = new HashMap();
                        pushRequest.extras.put("app_version", PackageUtils.getAppVersionName(PushEnv.appContext, PushEnv.appContext.getPackageName()));
                        pushRequest.extras.put("app_version_code", Integer.toString(PackageUtils.getAppVersionCode(PushEnv.appContext, PushEnv.appContext.getPackageName())));
                        pushRequest.extras.put("push_sdk_vn", "6_0_1-C");
                        pushRequest.extras.put("push_sdk_vc", Integer.toString(60001));
                        String deviceId = PushRegistry.get(PushEnv.appContext).info.deviceId;
                        // The deviceid extra is left out when the stored id is null or empty
                        // rather than being sent as an empty value.
                        if (!TextUtils.isEmpty(deviceId)) {
                            pushRequest.extras.put("deviceid", deviceId);
                        }
                        PushSender.getInstance(PushEnv.appContext).sendMessage(pushRequest, SendChannel.Notification, false, null);
                        PushSender.getInstance(PushEnv.appContext).syncPendingMessages(PushEnv.appContext);
                    }
                    // The update_devId flag makes the DeviceIdUpdater thread run at most once per
                    // preference store; commit writes it synchronously before the code continues.
                    if (!PreferenceManager.getDefaultSharedPreferences(PushEnv.appContext).getBoolean("update_devId", false)) {
                        new Thread(new DeviceIdUpdater(3)).start();
                        PreferenceManager.getDefaultSharedPreferences(PushEnv.appContext).edit().putBoolean("update_devId", true).commit();
                    }
                    if (PushSender.getInstance(PushEnv.appContext).isPullAllowed()) {
                        SharedPreferences sharedPreferences = PushEnv.appContext.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
                        long lastPull = sharedPreferences.getLong("last_pull_notification", -1);
                        // Pulls offline messages at most once per 300000 ms, which is five
                        // minutes. Example: a last pull 200000 ms ago is skipped, while one 400000
                        // ms ago sends a pull. The default of -1 always passes.
                        if (Math.abs(System.currentTimeMillis() - lastPull) > 300000) {
                            PushRequest pushRequest2 = new PushRequest();
                            pushRequest2.appId = PushRegistry.get(PushEnv.appContext).info.appId;
                            pushRequest2.action = ActionType.PullOfflineMessage.value;
                            pushRequest2.id = l0_2.e();
                            // The pull request asks for no acknowledgement.
                            pushRequest2.setNeedAck(false);
                            PushSender pushSender3 = PushSender.getInstance(PushEnv.appContext);
                            SendChannel sendChannel = SendChannel.Notification;
                            Context senderContext = pushSender3.context;
                            String packageName = senderContext.getPackageName();
                            pushSender3.sendMessageExtended(pushRequest2, sendChannel, false, true, null, false, packageName, PushRegistry.get(senderContext).info.appId, true, true, "com.xiaomi.mipush.SEND_MESSAGE");
                            // The pull time is stored only after the send call returns; apply
                            // writes it asynchronously.
                            SharedPreferences.Editor edit = PushEnv.appContext.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit();
                            edit.putLong("last_pull_notification", System.currentTimeMillis());
                            edit.apply();
                        }
                    }
                }
            } else {
                // Fresh registration: a new six-character nonce is both stored with the
                // credentials through update and sent as the request nonce, so the two values
                // match.
                String randomString = PushTransport.randomString(6);
                // After the registry is cleared, envType is reset to DEFAULT both in memory and in
                // preferences; commit makes the write synchronous.
                PushRegistry.get(PushEnv.appContext).clear();
                PushRegistry pushRegistry = PushRegistry.get(PushEnv.appContext);
                int intValue = EnvType.DEFAULT;
                pushRegistry.info.envType = intValue;
                PushRegistry.prefs(pushRegistry.context).edit().putInt("envType", intValue).commit();
                PushRegistry.get(PushEnv.appContext).update(appId, appKey, randomString);
                TinyData.getInstance().removeKey("com.xiaomi.xmpushsdk.tinydataPending.appId");
                PushEnv.initServices(PushEnv.appContext);
                PushSender.getInstance(context).updateState(-1, 0);
                RegisterRequest registerRequest = new RegisterRequest();
                // The bit set records which int fields hold values: bit 1 is set right after
                // appVersionCode, bit 0 after sdkVersionCode and bit 2 only after sequence.
                BitSet bitSet = registerRequest.fieldsSet;
                registerRequest.requestId = PushTransport.randomString(32);
                registerRequest.appId = appId;
                registerRequest.appKey = appKey;
                registerRequest.packageName = PushEnv.appContext.getPackageName();
                registerRequest.nonce = randomString;
                registerRequest.appVersion = PackageUtils.getAppVersionName(PushEnv.appContext, PushEnv.appContext.getPackageName());
                registerRequest.appVersionCode = PackageUtils.getAppVersionCode(PushEnv.appContext, PushEnv.appContext.getPackageName());
                bitSet.set(1, true);
                registerRequest.sdkVersion = "6_0_1-C";
                registerRequest.sdkVersionCode = 60001;
                bitSet.set(0, true);
                registerRequest.stage = RegisterStage.Init;
                if (!TextUtils.isEmpty(null)) {
                    registerRequest.deviceId = null;
                }
                if (!CommonUtils.isOutsideChina() && !TextUtils.isEmpty(null)) {
                    registerRequest.hashedDeviceId = PushTransport.md5(null) + ",";
                }
                // A negative sequence leaves both the field and bit 2 unset.
                int nextSequence = ProcessUtils.nextSequence();
                if (nextSequence >= 0) {
                    registerRequest.sequence = nextSequence;
                    bitSet.set(2, true);
                }
                PushSender.getInstance(PushEnv.appContext).registerRequest(registerRequest, hasCustomEnv);
                PushEnv.appContext.getSharedPreferences("mipush_extra", Context.MODE_MULTI_PROCESS).getBoolean("mipush_registed", true);
            }
            // The registration time is recorded on the reuse path, unless state 1 returned early,
            // and on the fresh path. The throttle check above reads this value.
            SharedPreferences.Editor edit2 = PushEnv.appContext.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit();
            edit2.putLong("last_reg_request", System.currentTimeMillis());
            edit2.apply();
            int checkFrequency = p0_2.y(PushEnv.appContext).x(ConfigKey.OcVersionCheckFrequency.getKey(), 86400);
            // A kind-0 ServiceTask bound to the app context is scheduled with checkFrequency,
            // which is read from configuration with 86400 as the fallback.
            ScheduleManager scheduleManager = ScheduleManager.getInstance(PushEnv.appContext);
            ServiceTask serviceTask = new ServiceTask(0);
            serviceTask.context = PushEnv.appContext;
            scheduleManager.schedule(serviceTask, checkFrequency, 5);
            PushEnv.checkUpdates(PushEnv.appContext);
            PushEnv.syncState(PushEnv.appContext);
            ProviderInit.init(PushEnv.appContext);
            PushEnv.appContext.getPackageName().equals("com.xiaomi.xmsf");
            PushEnv.startServices(context);
        } catch (Throwable th) {
            Logger2.logError(th);
        }
    }

    /**
     * Used by kind 13. It holds the entry's lock while calling the listener, so the call is
     * serialized with any other code that synchronizes on that same lock object.
     */
    private void notifyComplete() {
        synchronized (((CompletionListenerEntry) this.second).lock) {
            ((CompletionListener) ((CompletionListenerEntry) this.second).listener).onComplete((CompletionTask) this.first);
        }
    }

    /**
     * Each case returns on its own. Any kind without a case, including negative values, falls to
     * default and is treated as a finished scheduler job.
     */
    public void run() {
        switch (this.kind) {
            // Delivers a completed future to its FutureCallback. This branch is built by
            // TaskUtils.addCallback and runs as the future's listener, which is why getDone can
            // require the future to be finished.
            case 0: {
                Future future = (Future) this.first;
                FutureCallback callback = (FutureCallback) this.second;
                final Object value;
                try {
                    value = TaskUtils.getDone(future);
                }
                catch (ExecutionException e) {
                    // ExecutionException is unwrapped so the callback sees the real failure; when
                    // no cause is present, the wrapper itself is passed.
                    final Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                    }
                    else {
                        callback.onFailure(cause);
                    }
                    return;
                }
                catch (RuntimeException | Error t2) {
                    callback.onFailure(t2);
                    return;
                }
                // onSuccess is called outside the try, so an exception it throws propagates out of
                // run instead of being reported to onFailure.
                callback.onSuccess(value);
                return;
            }
            case 1: {
                // The completion listener is invoked while holding the proxy's primary lock, the
                // same pattern used by kinds 7 and 13.
                final TaskListener eventListenerProxy = (TaskListener) this.second;
                synchronized (eventListenerProxy.primary) {
                    ((CompleteListener) eventListenerProxy.secondary).onComplete((Deferred) this.first);
                }
                return;
            }
            // Continuation step: the continuation is applied to the source task's result, and the
            // Deferred it returns is linked back to the same proxy so that proxy receives its
            // outcome. Every failure ends in task2 or in the proxy's failure or cancel handler.
            case 2: {
                final TaskListener eventListenerProxy2 = (TaskListener) this.second;
                final DeferredImpl task2 = (DeferredImpl) eventListenerProxy2.secondary;
                final Deferred continueWithTask;
                try {
                    continueWithTask = ((Continuation) eventListenerProxy2.primary).then(((Deferred) this.first).getResult());
                }
                catch (RuntimeExecutionException continuationException) {
                    // Example: a wrapped IOException cause goes to the proxy's onFailure, while a
                    // cause that is not an Exception, such as an Error, leaves the wrapper itself
                    // set on task2.
                    if (continuationException.getCause() instanceof Exception) {
                        eventListenerProxy2.onFailure((Exception) continuationException.getCause());
                        return;
                    }
                    task2.setException(continuationException);
                    return;
                }
                catch (CancellationException ex) {
                    eventListenerProxy2.onCanceled();
                    return;
                }
                catch (Exception ex) {
                    task2.setException(ex);
                    return;
                }
                // A continuation that returns null fails task2 with a NullPointerException instead
                // of leaving it unfinished.
                if (continueWithTask == null) {
                    task2.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The proxy is registered for success, failure and cancel on the returned task
                // using the direct executor, so it runs on whichever thread completes that task.
                // The cast to DeferredImpl requires that the continuation returns that
                // implementation. notifyListeners is called after the cancel listener is queued.
                ExecutorType directExecutor = TaskExecutors.direct;
                continueWithTask.addSuccessListener(directExecutor, eventListenerProxy2);
                continueWithTask.addFailureListener(directExecutor, eventListenerProxy2);
                DeferredImpl chainedTask = (DeferredImpl) continueWithTask;
                chainedTask.listenerQueue.add(new TaskListener((Executor) directExecutor, (OnCanceledListener) eventListenerProxy2));
                chainedTask.notifyListeners();
                return;
            }
            case 3:
                ((ValueConsumer) this.first).accept(this.second);
                return;
            case 4: {
                // Resource-ready delivery. Locks are taken request first and then handler, so
                // other code that takes both must use the same order.
                ResourceRequest resourceRequest = (ResourceRequest) this.first;
                resourceRequest.stateVerifier.throwIfRecycled();
                synchronized (resourceRequest.requestLock) {
                    synchronized ((ChannelHandler) this.second) {
                        // The callback is delivered only while the request is still registered
                        // with the handler, matched by an event built with the direct executor.
                        // finishCallback runs either way.
                        if (((ChannelHandler) this.second).registry.events.contains(new ChannelEvent((ResourceRequest) this.first, RequestExecutors.directExecutor))) {
                            ((ChannelHandler) this.second).resource.acquire();
                            ChannelHandler channelHandler = (ChannelHandler) this.second;
                            try {
                                ((ResourceRequest) this.first).onResourceReady(channelHandler.resource, channelHandler.dataSource);
                            } catch (Throwable t) {
                                // A callback failure is rethrown wrapped in CallbackException,
                                // which leaves both locks and skips removeRequest and
                                // finishCallback.
                                throw new CallbackException(t);
                            }
                            ((ChannelHandler) this.second).removeRequest((ResourceRequest) this.first);
                        }
                        ((ChannelHandler) this.second).finishCallback();
                    }
                }
                return;
            }
            case 5: {
                // Forwards a sign-in response to the API manager. An errorCode of 0 counts as
                // success, and signInClient is released once on every path.
                final SignInCoordinator signInCoordinator = (SignInCoordinator) this.second;
                final SignInResponse signInResponse = (SignInResponse) this.first;
                final ConnectionResult signInResult = signInResponse.connectionResult;
                if (signInResult.errorCode == 0) {
                    final ResolveAccountResponse resolveResponse = signInResponse.resolveAccountResponse;
                    Preconditions.checkNotNull(resolveResponse);
                    final ConnectionResult connectionResult = resolveResponse.connectionResult;
                    // A successful sign-in whose account resolution failed is logged and reported
                    // as that resolution failure; release happens here because this path returns
                    // early.
                    if (connectionResult.errorCode != 0) {
                        final String resultText = String.valueOf(connectionResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), new Exception());
                        signInCoordinator.apiManager.fail(connectionResult);
                        signInCoordinator.signInClient.release();
                        return;
                    }
                    ApiManager apiManager = signInCoordinator.apiManager;
                    AccountAccessor accountAccessor = null;
                    IBinder binder = resolveResponse.accountAccessorBinder;
                    if (binder != null) {
                        // queryLocalInterface returns the in-process implementation when the
                        // binder lives in the same process; otherwise a proxy is built around the
                        // binder.
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) localInterface;
                        } else {
                            accountAccessor = new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                    }
                    Set scopes = signInCoordinator.scopes;
                    // The accessor and the scopes are both needed. When either is missing, the
                    // manager fails with code 4. When both are present they are stored, and the
                    // remote service is requested only if the manager is already connected.
                    if (accountAccessor != null && scopes != null) {
                        apiManager.accountAccessor = accountAccessor;
                        apiManager.scopes = scopes;
                        if (apiManager.connected) {
                            ((ApiClient) apiManager.client).getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        apiManager.fail(new ConnectionResult(4));
                    }
                }
                else {
                    signInCoordinator.apiManager.fail(signInResult);
                }
                signInCoordinator.signInClient.release();
                return;
            }
            case 6: {
                PushClient pushClient = PushClientHolder.instance;
                final DataMessageCallbackService dataMessageCallbackService = (DataMessageCallbackService) this.second;
                // The push client is initialized with the service's application context before the
                // intent is handled.
                pushClient.init(dataMessageCallbackService.getApplicationContext());
                DataMessageHandler.handle(dataMessageCallbackService.getApplicationContext(), (Intent) this.first, dataMessageCallbackService);
                return;
            }
            case 7:
                // Same locked listener delivery as kind 1, applied to an ExecutorCallback.
                synchronized (((ExecutorCallback) this.second).lock) {
                    ((ExecutorCallback) this.second).target.onComplete((tasks.Task) this.first);
                }
                return;
            case 8: {
                // Queues a config item for upload. Nothing happens when the manager has no
                // eventReport.
                final ConfigManager configManager = (ConfigManager) this.second;
                final Context managerContext = configManager.context;
                final ConfigEntry configItem = (ConfigItem) this.first;
                final EventReport eventReport = configManager.eventReport;
                if (eventReport != null) {
                    // Items are grouped by their type as a string key; a missing list is created
                    // and stored back with put.
                    if (eventReport.pending != null) {
                        final String type = String.valueOf(configItem.type);
                        ArrayList list = (ArrayList) eventReport.pending.get(type);
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(configItem);
                        eventReport.pending.put(type, list);
                    }
                    // At ten or more cached items, the upload runs immediately and a fixed code is
                    // reported. Below that, a delayed upload is scheduled after uploadInterval.
                    // Example: a cache size of 9 schedules, and 10 uploads.
                    if (configManager.getCacheSize() >= 10) {
                        configManager.upload();
                        ScheduleManager.getInstance(managerContext).reportCode("100888");
                    } else {
                        ScheduleManager.getInstance(managerContext).scheduleDelayed(new DelayedTask(configManager, 0), ConfigManager.uploadInterval);
                    }
                }
                return;
            }
            case 9:
                registerPush();
                return;
            case 10: {
                // Reports activity lifecycle data for one message id. A blank id or package name
                // only logs a warning.
                final LifecycleReporter lifecycleReporter = (LifecycleReporter) this.second;
                final ActivityCache activityCache = lifecycleReporter.activityCache;
                final Context reporterContext = lifecycleReporter.context;
                final String msgId = (String) this.first;
                try {
                    if (TextUtils.isEmpty(msgId)) {
                        Logger2.warn("msgId is null when report activity lifecycle");
                    }
                    else {
                        final String packageName = reporterContext.getPackageName();
                        if (TextUtils.isEmpty(packageName)) {
                            Logger2.warn("pkg is null when report activity lifecycle");
                        }
                        else {
                            // Removing the entry means each message's data is reported at most
                            // once, even when this task runs again for the same id.
                            final Map map = (Map) activityCache.messages.remove(msgId);
                            if (map != null && !map.isEmpty()) {
                                final String appId = PushRegistry.get(reporterContext).info.appId;
                                final PushRequest pushRequest = new PushRequest(msgId, false);
                                pushRequest.action = ActionType.SDK_START_ACTIVITY_LIFECYCLE.value;
                                pushRequest.appId = appId;
                                pushRequest.packageName = packageName;
                                pushRequest.extras = new HashMap();
                                pushRequest.extras.putAll(map);
                                PushSender.getInstance(reporterContext).sendMessageExtended(pushRequest, SendChannel.Notification, false, false, null, true, packageName, appId, true, false, "com.xiaomi.push.SDK_START_ACTIVITY_EVENT_MSG");
                            }
                        }
                    }
                }
                catch (Throwable t2) {
                    // Any failure, including from the send, is only logged.
                    Logger2.error("an error occurred in send lifecycle event : " + t2);
                }
                return;
            }
            case 11:
                ((TaskDispatcher) this.second).enqueue((Task) this.first);
                return;
            case 12:
                // Flushes the report and then records its upload time under a key for its type.
                // second must be a Context whenever first is an EventReport or PerfReport. A flush
                // failure skips the timestamp.
                try {
                    if (this.first != null) {
                        ((Flushable) this.first).flush();
                    }
                    Logger2.info("begin read and send perf / event");
                    final Object first = this.first;
                    if (first instanceof EventReport) {
                        ReportStatusStore.getInstance((Context) this.second).setLong("event_last_upload_time", System.currentTimeMillis());
                    }
                    else if (first instanceof PerfReport) {
                        ReportStatusStore.getInstance((Context) this.second).setLong("perf_last_upload_time", System.currentTimeMillis());
                    }
                }
                catch (Exception ex) {
                    Logger2.logError(ex);
                }
                return;
            case 13:
                notifyComplete();
                return;
            case 14: {
                // Runs the Callable and settles the completion source with its result or its
                // Exception. Errors are not caught and escape run.
                final TaskCompletionSource completionSource = (TaskCompletionSource) this.first;
                try {
                    completionSource.setResult(((Callable) this.second).call());
                }
                catch (Exception ex) {
                    completionSource.setException(ex);
                }
                return;
            }
            case 15:
                try {
                    // Copies the outcome of the input future into the transform future's
                    // resultListener; nothing is set when that listener is null.
                    final FutureBase delegatingFuture = (AsyncTransformFuture) this.second;
                    final Object uninterruptibly = TaskUtils.getUninterruptibly((ListenableFuture) this.first);
                    final ResultListener resultListener = delegatingFuture.resultListener;
                    if (resultListener != null) {
                        resultListener.set(uninterruptibly);
                    }
                }
                catch (CancellationException ex) {
                    ((AsyncTransformFuture) this.second).cancel(false);
                }
                catch (ExecutionException ex) {
                    final FutureBase delegatingFuture2 = (AsyncTransformFuture) this.second;
                    final Throwable cause2 = ex.getCause();
                    final ResultListener resultListener2 = delegatingFuture2.resultListener;
                    if (resultListener2 != null) {
                        resultListener2.setException(cause2);
                    }
                }
                finally {
                    ((AsyncTransformFuture) this.second).outputFuture = null;
                }
                return;
            case 16:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((ActivityTracker) this.second);
                return;
            case 17: {
                PushCommandTask pushCommandTask = (PushCommandTask) this.second;
                // Forwards the unbind result code and request id to the command listener along
                // with its context.
                pushCommandTask.listener.onUnBind(pushCommandTask.context, ((BindAppResult) this.first).code, ((BindAppResult) this.first).requestId);
                return;
            }
            case 18: {
                PushCommandTask pushCommandTask2 = (PushCommandTask) this.second;
                // Forwards the tag list with its result code and request id.
                pushCommandTask2.listener.onListTags(pushCommandTask2.context, ((ClientStatusEvent) this.first).code, ((ClientStatusEvent) this.first).requestId, ((ClientStatusEvent) this.first).tags);
                return;
            }
            default:
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
        }
    }

    /**
     * Kind 0 includes the callback in its text so queued listener tasks can be identified in logs;
     * every other kind uses the default.
     */
    public String toString() {
        switch (this.kind) {
            case 0:
                return MessageTask.class.getSimpleName() + "," + (FutureCallback) this.second;
            default:
                return super.toString();
        }
    }
}
