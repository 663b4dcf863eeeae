/*
 * Bundles many small background jobs into one Runnable: the integer type, fixed at construction,
 * picks the branch that run() executes, and target and payload are untyped inputs that each branch
 * casts to the classes it needs. The branches cover future and task callbacks, provider lookups
 * for privacy and client state, file-locked tiny-data writing and batched upload, a push command
 * chain, notification display, stat aggregation, service binding, continuation resumption,
 * first-draw tracking, reflective activity stopping, app launch and a coroutine worker loop.
 * Several branches share process-wide state such as PushRuntimeHolder.INSTANCE, PushPreferences
 * and TinyDataBuffer.running. The worker loop also reassigns target to each task it pulls.
 */
package app.codec

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource
import com.xiaomi.push.service.XMPushService
import com.xiaomi.push.service.e2_2
import com.xiaomi.push.service.l0_2
import io.flutter.plugin.platform.d0_2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.lang.reflect.Method
import java.nio.channels.FileLock
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import app.message.PassThroughNode
import app.message.MessageNode
import app.message.CheckNode
import app.camera.quirks.AppRuntimeHelper
import app.network.PushTransport
import app.network.CommonUtils
import app.network.ServiceBinding
import app.network.ServiceRecord
import app.network.TinyDataBuffer
import app.network.TinyDataItem
import app.network.MessageCodec
import app.network.TinyDataUploader
import app.network.UploadSchedule
import app.network.PushSdkInstance
import app.network.MessageService
import app.network.BaseTask
import app.tasks.FailureCallbackHolder
import app.tasks.LatchHolder
import app.checks.Checks
import app.components.ProviderHolder
import app.components.ProviderQueue
import app.components.ProviderState
import app.inject.ProviderResult
import app.errors.ErrorLogger
import app.logging.Logger2
import app.support.StatKeys
import app.core.ValueNode
import app.core.BatchFlushTask
import app.time.DateTimeManager
import app.process.DataMessageProcessor
import app.work.BackgroundCall
import app.task.DelayedTask
import app.task.ConfigManager
import app.metrics.StatEvent
import app.registration.RegIdHolder
import app.concurrent.ResultFuture
import app.futures.FutureValues
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import app.coroutines.DispatchFailure
import app.coroutines.internal.LimitedTaskDispatcher
import app.coroutines.internal.DispatchUtils
import kotlin.coroutines.EmptyCoroutineContext
import app.render.RenderTracker
import app.threading.ThreadChecks
import app.drawing.DrawState
import app.compat.RecreationReflection
import push.task.PushCommandTask
import push.client.PushBaseTask
import push.client.ProviderUris
import push.client.PushClientManager
import push.worker.WorkerContext
import chain.MessageChain
import qc.ClientRegisterEvent
import push.runtime.PushRuntimeHolder
import push.cache.ClientCache
import injection.ScopedProvider
import app.codec.Synchronizer
import util.PushPreferences
import util.PushDeviceUtil
import util.PushLog
import util.PushNotificationHelper
import util.NotificationTask
import util.LenientFormatter

/**
 * Each instance runs exactly one job, chosen by type; construction only stores inputs and run()
 * does all the work.
 */
class PushTaskRunnable : Runnable {

    /**
     * Selects the branch of run(); any value outside 0 to 18 falls through to the coroutine worker
     * loop, which then casts target to Runnable and payload to LimitedTaskDispatcher.
     */
    val type: Int

    /**
     * First input; its expected class depends on type, and in the worker loop it is replaced by
     * each next task before that task runs.
     */
    var target: Any? = null

    /**
     * Second input, usually the callback, holder or task that receives the result; its class
     * depends on type in the same way as target.
     */
    var payload: Any? = null

    constructor(type: Int, target: Any?, payload: Any?) {
        this.type = type
        this.target = target
        this.payload = payload
    }

    /**
     * Takes payload before target; for the same values the fields end up the same as with the
     * three-argument constructor.
     */
    constructor(payload: Any?, target: Any?, type: Int, bl: Boolean) {
        this.type = type
        this.payload = payload
        this.target = target
    }

    /**
     * Leaves target and payload null; both must be assigned before run() reaches extractTinyData,
     * which casts target to the push service.
     */
    constructor() {
        this.type = 12
    }

    /**
     * Builds the launch-app job: the context becomes target and the extras map becomes payload;
     * only these two are kept.
     */
    constructor(command: PushCommandTask, context: Context, map: Map<*, *>) {
        this.type = 17
        this.target = context
        this.payload = map
    }



    override fun run() {
        when(this.type) {
            0 -> {
                // a future that already holds a failure is reported without waiting
                var failure: Throwable? = null
                // The holder's value is a FailedFuture only when the future ended in failure, and
                // that path reports the stored failure without calling get().
                val stored = (target as FailedFutureHolder).value
                if (stored is FailedFuture) {
                    failure = stored.failure
                }


                if (failure != null) {
                    (payload as ProgressCallback).onFailure(failure)
                } else {

                    var result: Any? = null
                    // Failures of get() go to onFailure: an ExecutionException with its cause
                    // unwrapped, anything else as thrown; either way the progress update below is
                    // skipped.
                    try {
                        val future = target as FailedFutureHolder

                        // get() is only expected on a finished future; an unfinished one raises
                        // IllegalStateException, which the Throwable catch below hands to
                        // onFailure.
                        if (!future.isDone) {
                            throw IllegalStateException(LenientFormatter.lenientFormat("Future was expected to be done: %s", future))
                        }
                        // waits for the value and restores the interrupt flag afterwards
                        var interrupted = false
                        try {
                            while (true) {
                                try {
                                    result = future.get()
                                    break
                                } catch (e: InterruptedException) {
                                    // An interrupt does not abort the wait: the loop retries
                                    // get(), and the flag is raised again in finally so later code
                                    // on this thread still sees it.
                                    interrupted = true
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }

                    } catch (e: ExecutionException) {
                        (payload as ProgressCallback).onFailure(e.cause)

                        return
                    } catch (e: Throwable) {
                        (payload as ProgressCallback).onFailure(e)

                        return
                    }

                    val callback = payload as ProgressCallback
                    val progress = result as Float
                    // Only a completed value of 1.0 or more is written into the tracker and
                    // reported; for example 0.4 skips straight to clearing inFlight.
                    if (progress >= 1.0f) {
                        val tracker = callback.tracker
                        // The progress write and refresh happen together under tracker.lock;
                        // onCompleted is called after the lock is released.
                        synchronized(tracker.lock) {
                            tracker.progress = progress
                            tracker.refresh(false)
                        }
                        callback.tracker.onCompleted(callback.source, callback.key, progress, callback.tag)
                    }
                    // inFlight is cleared on every success path, whatever the value, so the next
                    // progress request can start; the failure paths return before reaching this.
                    callback.tracker.inFlight.set(false)
                }
            }
            1 -> {
                // The listener is read and called under the holder's lock, so it cannot be swapped
                // mid-call; a null listener means nothing is reported and the task's exception is
                // never read.
                synchronized((payload as FailureCallbackHolder).lock) {
                    val listener = (payload as FailureCallbackHolder).listener

                    if (listener != null) {
                        val exception = (target as BaseTask).getException()
                        Checks.notNull(exception)
                        listener.onFailure(exception)
                    }
                }
            }
            2 -> {
                val context = target as Context
                val packageName = context.packageName
                val agreed = (payload as PushBaseTask).agreed
                // The consent flag travels as the string "1" or "0" in the second selection
                // argument, next to the package name.
                val flag = if (agreed) { "1" } else { "0" }
                var cu: Cursor? = null
                try {
                    cu = PushDeviceUtil.query(context, ProviderUris.privacyState, arrayOf(packageName, flag))

                    // A null cursor means the provider could not be queried; finally still runs
                    // but has nothing to close.
                    if (cu == null) {
                        PushLog.debug("Utility", "cursor is null")
                        return
                    }
                    if (cu.moveToFirst()) {
                        java.lang.Boolean.parseBoolean(cu.getString(cu.getColumnIndex("agreePrivacyStatement")))
                    }
                } catch (e: Exception) {
                    PushLog.error("Utility", "syncAgreePrivacyStatement", e)
                } finally {
                    // Errors from close() are caught and logged on their own, so they never
                    // replace an earlier query error.
                    try {
                        cu?.close()
                    } catch (e: Exception) {
                        PushLog.error("Utility", "close", e)
                    }

                }
            }
            3 -> {
                // The monitor on l0_2.d serializes writers inside this process, while the file
                // lock below also excludes other processes; extractTinyData takes the same
                // tiny_data.lock before it moves the data file.
                synchronized(l0_2.d) {
                    var raf : RandomAccessFile? = null
                    var fileLock: FileLock? = null
                    try {
                        val context = target as Context
                        val filesDir = context.filesDir
                        val lockFile = File(filesDir, "tiny_data.lock")
                        CommonUtils.createFileIfAbsent(lockFile)

                        raf = RandomAccessFile(lockFile, "rw")
                        val channel = raf.channel
                        // channel.lock() blocks until the exclusive lock is granted, so the
                        // handoff below cannot interleave with the rename in extractTinyData.
                        fileLock = channel.lock()
                        // The item is passed on only while both the monitor and the file lock are
                        // held.
                        l0_2.u(target as Context, payload as TinyDataItem?)
                    } catch (e: Exception) {
                        Logger2.error(e)
                    } finally {
                        // isValid is checked because a lock whose channel is already closed cannot
                        // be released without an error.
                        if (fileLock != null && fileLock.isValid) {
                            try {
                                fileLock.release()
                            } catch (e: IOException) {
                                Logger2.error(e)
                            }
                        }

                        // The file is closed after the lock is released, on every path, including
                        // when the lock was never granted.
                        CommonUtils.closeQuietly(raf)
                    }

                }
            }
            4 -> {
                val runtime = PushRuntimeHolder.INSTANCE
                val workerContext = payload as WorkerContext
                // The runtime must be initialized with the worker's service context before any of
                // its components are read below.
                runtime.initialize(workerContext.service as Context)
                val intent = target as AppRuntimeHelper


                PushLog.info(
                    "CommandWorker",
                    " handleMessage type: " + intent.getCommand()
                )
                PushClientManager.getInstance().attach(workerContext.service as Context)
                // runtime.components is a two-slot node: value holds the message service and next
                // the date-time manager; both go into a fresh MessageChain for each command.
                val components = runtime.components as ValueNode
                val phoneMessageService = components.value as MessageService
                val dateTimeManager = components.next as DateTimeManager
                val dataMessageProcess = runtime.processor as DataMessageProcessor
                val commandWorkerContext = MessageChain()
                commandWorkerContext.service = phoneMessageService
                commandWorkerContext.config = dateTimeManager
                commandWorkerContext.processor = dataMessageProcess


                val ipc = PassThroughNode("IPCNode", intent, commandWorkerContext)

                // elapsed stays 0 unless the intent carries a usable start stamp.
                ipc.elapsed = 0L

                val now: Long = SystemClock.elapsedRealtime()
                val startTime: Long = (intent.primary as Intent).getLongExtra("ipc_start_time", 0L)

                // elapsedRealtime is monotonic, so the difference measures delivery delay; for
                // example a stamp of 5000 ms read at 5120 ms gives 120, while a missing stamp of 0
                // or a clock earlier than the stamp leaves 0.
                if (startTime > 0L && now > startTime) {
                    ipc.elapsed = now - startTime
                }

                val checkNode: MessageNode = CheckNode("CheckNode", intent, commandWorkerContext)
                val initNode: MessageNode = PassThroughNode("InitNode", intent, commandWorkerContext)
                val dispatchNode = PassThroughNode("ClientDispatchNode", intent, commandWorkerContext)
                // The nodes are linked in the order IPC, Check, Init, ClientDispatch; execute() is
                // called only after every link and firstNode are set.
                ipc.nextNode = checkNode


                checkNode.nextNode = initNode

                initNode.nextNode = dispatchNode

                commandWorkerContext.firstNode = ipc
                ipc.execute()

            }
            5 -> {
                val notificationTask = payload as NotificationTask

                // Nothing is stored or shown when the task carries no message.
                if (notificationTask.message != null) {
                    val pushPreferences = PushPreferences.getInstance()
                    val value = notificationTask.notifyId

                    // The notify id goes first into the in-memory long cache, then into
                    // SharedPreferences when they exist, so reads through either layer see the
                    // same id.
                    pushPreferences.longCache.put(
                        "com.vivo.push.notify_key",
                        value
                    )

                    pushPreferences.sync()
                    if (pushPreferences.sharedPreferences != null) {
                        val editor = pushPreferences.sharedPreferences.edit()
                        editor.putLong(
                            "com.vivo.push.notify_key",
                            value
                        )
                        PushPreferences.commit(editor)
                    }

                    // target supplies the list that is passed along with the message and may be
                    // null.
                    PushNotificationHelper.showNotification(
                        notificationTask.context,
                        target as List<*>?,
                        notificationTask.message,
                        notificationTask.notifyId,
                        notificationTask.title,
                        notificationTask.content,
                        notificationTask.extras
                    )

                }

            }
            6 -> {
                provide2()
            }

            7 -> {
                // Bridges a blocking call into a Play services Task: the call's return value
                // completes the source, and any Exception from the call fails it instead.
                val future = target as TaskCompletionSource<Any?>
                try {
                    val response = (payload as BackgroundCall).call()
                    future.setResult(response)
                } catch (e: Exception) {
                    future.setException(e)
                }


            }
            8 -> {
                val statsTask = payload as ConfigManager
                val context = statsTask.context
                val event = target as StatEvent
                val cache = statsTask.cache
                if (cache != null) {
                    if (cache.entries != null) {
                        // Events are grouped under "category#name" and then keyed within the group
                        // by StatKeys.keyOf; for example category 3 with name "open" lands in
                        // group "3#open".
                        val key = event.category.toString() + "#" + event.name
                        val eventKey = StatKeys.keyOf(event)
                        var group = cache.entries.get(key) as HashMap<Any?, Any?>?
                        if (group == null) {
                            group = HashMap()
                        }
                        // A repeated event absorbs the stored count and total, so the entry that
                        // replaces it carries running sums; for example a stored count of 2 plus a
                        // new count of 1 leaves 3.
                        val previous = group.get(eventKey) as StatEvent?
                        if (previous != null) {
                            event.count += previous.count
                            event.total += previous.total
                        }

                        group.put(eventKey, event)
                        // The group is put back every time because a HashMap created just above is
                        // not yet in the cache.
                        cache.entries.put(key, group)
                    }

                    // At 10 or more pending entries, they are flushed now and job "100889" is
                    // cancelled. Otherwise a flush is scheduled after ConfigManager.uploadInterval.
                    if (statsTask.pendingCount() >= 10) {
                        statsTask.flush()

                        PushSdkInstance.getInstance(context).cancelJob("100889")
                    } else {
                        val task = DelayedTask(statsTask, 1)
                        PushSdkInstance.getInstance(context).scheduleJob(task, ConfigManager.uploadInterval)

                    }

                }
            }
            9 -> {
                // The helper's generic slots are reused here: data is the pending list, primary
                // the executor, auxiliary the flush task and config the scheduled handle.
                val loaderInputs = payload as AppRuntimeHelper
                (loaderInputs.data as ArrayList<Any?>).add(target as TinyDataItem?)

                // config doubles as the started flag: the first item finds it null and starts a
                // fixed-rate flush that fires after 1000 ms and then every 1000 ms, while later
                // items only append.
                if (loaderInputs.config as ScheduledFuture<*>? == null) {
                    loaderInputs.config = (loaderInputs.primary as ScheduledThreadPoolExecutor).scheduleAtFixedRate(
                        loaderInputs.auxiliary as BatchFlushTask, 1000L, 1000L, TimeUnit.MILLISECONDS)
                }

            }
            10 -> {
                val runtime = PushRuntimeHolder.INSTANCE
                // Without a context the whole client-state check is skipped.
                val context = runtime.getContext()
                if (context != null) {
                    // The SDK version sent to the provider is 510 with the new client manager and
                    // 360 otherwise, passed as text in the third selection argument.
                    val sdkVersion = if (PushClientManager.getInstance().newVersion) {
                        510L
                    } else {
                        360L
                    }
                    // A null or empty regId skips the query, so stored preferences are never
                    // cleared in that case.
                    if (!TextUtils.isEmpty(target as String?)) {
                        var overdue = false
                        val packageName = context.packageName
                        val regId = target as String
                        var cursor: Cursor? = null
                        var client: ContentProviderClient? = null

                        try {

                            val resolver = context.contentResolver
                            val uri = ProviderUris.clientState
                            // An unstable provider client is tried first; if none is obtained, or
                            // its query yields no cursor, the plain resolver query runs with the
                            // same arguments.
                            client = resolver.acquireUnstableContentProviderClient(uri)

                            if (client != null) {
                                PushLog.debug("Utility", "client is null")
                                cursor = client.query(
                                    uri, null,
                                    "appPkgName = ? and regId = ? sdkVersion = ? ",
                                    arrayOf(packageName, regId, sdkVersion.toString()), null
                                )
                            }
                            if (cursor == null) {
                                cursor = context.contentResolver.query(
                                    uri, null,
                                    "appPkgName = ? and regId = ? sdkVersion = ? ",
                                    arrayOf(packageName, regId, sdkVersion.toString()), null
                                )
                            }

                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    // Only the first row is read: clientState text parsed as true
                                    // marks the client overdue, while any other text, an empty
                                    // result or an exception leaves it false.
                                    overdue = java.lang.Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("clientState")))
                                }
                            } else {
                                PushLog.debug("Utility", "cursor is null")
                            }
                        } catch (e: Exception) {
                            PushLog.error("Utility", "isOverdue", e)
                        } finally {
                            // Cursor and provider client are closed here on every path, and errors
                            // from closing are only logged.
                            try {
                                cursor?.close()
                                client?.close()
                            } catch (e: Exception) {
                                PushLog.error("Utility", "close", e)
                            }

                        }

                        // An overdue client drops all four in-memory caches and every key in the
                        // SharedPreferences file, empties ClientCache.clients and overwrites the
                        // holder's regId.
                        if (overdue) {
                            val preferences = runtime.getStore().pushPreferences
                            preferences.longCache.clear()
                            preferences.intCache.clear()
                            preferences.flagCache.clear()
                            preferences.valueCache.clear()
                            preferences.sync()

                            if (preferences.sharedPreferences != null) {
                                val edit = preferences.sharedPreferences.edit()
                                edit.clear()
                                PushPreferences.commit(edit)
                            }

                            ClientCache.clients.clear()
                            (payload as RegIdHolder).regId = ""

                        }
                    }
                }

            }
            11 -> {
                handleServiceConnection()

            }
            12 -> {
                extractTinyData()

            }

            13 -> {
                releaseLatch()
            }
            14 -> {
                val future = target as ResultFuture
                // A cancelled future cancels the continuation with no cause; otherwise the value
                // is read without reacting to interrupts and resumes it.
                val cancelled = future.isCancelled
                val continuation = payload as CancellableContinuation<Any?>
                if (cancelled) {
                    continuation.cancel(null)
                } else {
                    try {
                        val result = FutureValues.getUninterruptibly(future)
                        continuation.resumeWith(Result.success(result))
                    } catch (e: ExecutionException) {
                        // ExecutionException is unwrapped, so the suspended caller sees the
                        // future's own failure instead of the wrapper.
                        continuation.resumeWith(Result.failure(e.cause!!))
                    }
                }

            }
            15 -> {
                val tracker = RenderTracker.getInstance()!!
                // The main-thread check runs before any state changes, because the view tree
                // observer is touched below.
                ThreadChecks.verifyMainThread()
                // The first frame is marked drawn, then the draw state is flagged, the listener is
                // removed from the view's observer and pending entries are cleared last.
                tracker.firstFrameDrawn.set(true)
                ((payload as d0_2).c as DrawState).drawn = true
                val view = (payload as d0_2).b
                view.viewTreeObserver.removeOnDrawListener(target as d0_2)
                ((payload as d0_2).c as DrawState).pending.clear()

            }

            16 -> {
                val token = payload
                val activityThread = target
                try {
                    // The four-argument stop method is called with a reason string when it was
                    // found; otherwise the three-argument variant gets the same token and a false
                    // flag.
                    val performStop: Method? = RecreationReflection.stopWithReason
                    if (performStop != null) {
                        performStop.invoke(activityThread, token, false, "AppCompat recreation")
                    } else {
                        RecreationReflection.stopActivity.invoke(activityThread, token, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; other RuntimeExceptions are dropped silently and every other
                    // Throwable is logged.
                    if (e.javaClass == RuntimeException::class.java && e.message != null && e.message!!.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }

            17-> {
                //通知打开客户端任务
                val context = target as Context

                val packageManager = context.packageManager

                val packageName = context.packageName

                val extras = payload

                // Uses the app's own launcher intent; FLAG_ACTIVITY_NEW_TASK is required to start
                // an activity from a non-Activity context, and assigning flags replaces any flags
                // the intent had.
                val launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName)

                if (launchIntentForPackage != null) {
                    launchIntentForPackage.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                     // The extras map is copied onto the launch intent before it starts, so the
                     // opened activity receives the push payload.
                     PushCommandTask.putMapExtras(launchIntentForPackage, extras as Map<String, String>?)

                    context.startActivity(launchIntentForPackage)
                } else {
                    PushLog.debug("NotifyOpenClientTask", "LaunchIntent is null")
                }
            }

            18 -> {
                val registerClient = payload as PushCommandTask
                val listener = registerClient.listener
                val registerClient1 = target as ClientRegisterEvent
                // Forwards the event's log type, tag and message to the command's listener,
                // together with the command's context.
                listener.onLog( registerClient.context, registerClient1.logType, registerClient1.tag, registerClient1.message)
            }

            else -> {
                // runs queued tasks, handing the worker back to the dispatcher after 16 of them when needed
                try {
                    var fairnessCounter = 0
                    while (true) {
                        // A failing task is passed to the coroutine exception handler with an
                        // empty context, so one bad task does not end the loop.
                        try {
                            (target as Runnable).run()
                        } catch (e: Throwable) {
                            @OptIn(InternalCoroutinesApi::class) handleCoroutineException(EmptyCoroutineContext, e)
                        }
                        // A null next task ends run() normally; otherwise the next task becomes
                        // target for the following pass.
                        val next = (payload as LimitedTaskDispatcher).nextTaskOrRelease() ?: return
                        target = next
                        // The counter is never reset, so once 16 tasks have run the dispatcher is
                        // asked after every further task; if a dispatch is needed this runnable is
                        // handed back with its current target and the thread is freed, for example
                        // after 16 of 40 queued tasks.
                        if (++fairnessCounter >= 16) {
                            val limited = payload as LimitedTaskDispatcher
                            val dispatcher = limited.dispatcher
                            val dispatchNeeded = try {
                                dispatcher.isDispatchNeeded(limited)
                            } catch (e: Throwable) {
                                // A failure inside isDispatchNeeded is wrapped in DispatchFailure
                                // with both dispatchers and then reaches the outer catch.
                                throw DispatchFailure(e, dispatcher, limited)
                            }
                            if (dispatchNeeded) {
                                val current = payload as LimitedTaskDispatcher
                                DispatchUtils.dispatchSafely(current.dispatcher, current, this)
                                return
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable escaping the loop, including DispatchFailure, decrements
                    // RUNNING_WORKERS under workerLock before it is rethrown, so the count drops
                    // for this exiting worker.
                    val limited = payload as LimitedTaskDispatcher
                    synchronized(limited.workerLock) {
                        LimitedTaskDispatcher.RUNNING_WORKERS.decrementAndGet(limited)
                    }
                    throw e
                }
            }


        }
    }

    override fun toString(): String {

        when(this.type) {
            0 -> {
                // For type 0 the description carries the callback as one value node appended to
                // the builder's list; every other type uses the default Object description.
                val builder = DescriptionBuilder(PushTaskRunnable::class.java.simpleName)
                val callback = payload as ProgressCallback?
                val node = ValueNode(23, false)
                // The new node is linked after the current tail and becomes the tail before its
                // value is set.
                val lhs = builder.tail as ValueNode
                lhs.next = node
                builder.tail = node
                node.value = callback
                return builder.toString()

            }
        }

        return super.toString()
    }

    /**
     * Delivers a provider result once: under the holder's lock it detaches the pending queue and
     * stores the result as the new state, then hands the result to that queue after releasing the
     * lock; once the state has left PENDING, any further call goes to ErrorLogger.fail.
     */
    private fun provide2() {
        val holder = target as ProviderHolder
        val result = payload as ProviderResult?

        if (holder.state === ProviderState.PENDING) {
            val queue: ProviderQueue?
            synchronized(holder) {
                queue = holder.queue
                holder.queue = null
                holder.state = result
            }
            // the pending queue must still be present at this point
            queue!!.handle(result)
            // Returning here keeps the failure path below for calls made after the state has
            // already changed.
            return
        }
        val message = "provide() can be called only once."
        ErrorLogger.fail(message)
    }

    /**
     * Resolves the scoped provider, then opens the latch for the threads that are waiting on it.
     */
    private fun releaseLatch() {

        // get() runs before countDown, both under the lock, so a thread released by the latch sees
        // the provided value.
        synchronized((payload as Synchronizer<*>).lock) {

            val it = (payload as Synchronizer<*>)

            val localLatch = it.latchHolder as LatchHolder<*>

            val data = target as ScopedProvider

            data.get()

            localLatch.latch.countDown()
        }
    }

    /**
     * Runs once the binder is available: reads the open device id into the service record and
     * sends the open-device command, then always unbinds, sets the record's state to 2 and wakes
     * every thread waiting on its lock.
     */
    private fun handleServiceConnection() {
        try {
            ((payload as ServiceBinding).binding as ServiceRecord).device =
                PushTransport.getOpenDeviceId(target as IBinder?)

            PushTransport.sendOpenDeviceCommand(target as IBinder?)

        } catch (e: Exception) {
            // binding errors are ignored; the connection is reset below
        } finally {
            val serviceRecord: ServiceRecord = (this.payload as ServiceBinding).binding as ServiceRecord
            val serviceConnection = serviceRecord.connection
            try {
                serviceRecord.context.unbindService(serviceConnection)
            } catch (e: Exception) {
                // already unbound
            }

            ((payload as ServiceBinding).binding as ServiceRecord).state = 2
            // notifyAll needs the monitor of the same object, hence the synchronized block; state
            // is written first, so woken threads already see 2.
            synchronized(((payload as ServiceBinding).binding as ServiceRecord).lock) {
                try {
                    (((payload as ServiceBinding).binding as ServiceRecord).lock as java.lang.Object).notifyAll()
                } catch (e: Exception) {
                    // nothing to wake up
                }
            }

        }
    }

    /**
     * Drains the tiny-data file: it moves tiny_data.data into tdReadTemp under tiny_data.lock,
     * reads length-prefixed encrypted records, decodes them, uploads them in batches, deletes the
     * temp file and records the upload time.
     */
    private fun extractTinyData() {
        val xmPushService = target as XMPushService
        val client = payload as e2_2?

        if (TinyDataBuffer.running) {
            Logger2.debug("TinyData extractTinyData is running")

        } else {
            // running is set before any file work and cleared on each normal return, so a second
            // call made meanwhile only logs and returns.
            TinyDataBuffer.running = true
            val dataFile = File(xmPushService.filesDir, "tiny_data.data")

            if (!dataFile.exists()) {
                Logger2.debug("TinyData no ready file to get data.")
                TinyDataBuffer.running = false
                return

            }
            val create = File(
                xmPushService.filesDir.toString() + "/tdReadTemp"
            )
            if (!create.exists()) {
                // The temp directory must exist before the rename into it below.
                create.mkdirs()
            }
            // The result of l0_2.p serves as the AES key for every record read below.
            val activateKey = l0_2.p(xmPushService)
            var fileInputStream: InputStream? = null
            var randomAccessFile: RandomAccessFile? = null
            var fileLock: FileLock? = null
            try {
                val lockFile = File(xmPushService.filesDir, "tiny_data.lock")
                CommonUtils.createFileIfAbsent(lockFile)
                randomAccessFile = RandomAccessFile(lockFile, "rw")
                fileLock = randomAccessFile.channel.lock()
                val readingTarget = File(
                    xmPushService.filesDir
                        .toString() + "/tdReadTemp/tiny_data.data"
                )
                // Renaming under the lock that the type-3 branch holds while writing keeps a write
                // from landing in the file mid-move.
                dataFile.renameTo(readingTarget)
            } catch (e: Exception) {
                Logger2.error(e)
            } finally {
                if (fileLock != null && fileLock.isValid) {
                    try {
                        fileLock.release()
                    } catch (e: IOException) {
                        Logger2.error(e)
                    }
                }
                CommonUtils.closeQuietly(randomAccessFile)
            }

            // The temp path is read whether or not the rename succeeded, so a file left there by
            // an earlier run is also processed.
            val readingFile = File(
                xmPushService.filesDir.toString() + "/tdReadTemp/tiny_data.data"
            )
            if (readingFile.exists()) {
                val list = ArrayList<TinyDataItem>()
                var totalSize = 0
                var count = 0

                // Each record is a 4-byte length header, decoded by TinyDataBuffer.readLength,
                // followed by that many encrypted bytes.
                val lengthBuffer = ByteArray(4)
                try {
                    fileInputStream = BufferedInputStream(FileInputStream(readingFile))
                    while (true) {
                        val read = fileInputStream.read(lengthBuffer)
                        if (read == -1) {
                            break
                        }
                        // A partial header stops reading, but the records already collected are
                        // still uploaded after the loop.
                        if (read != 4) {
                            Logger2.warn("TinyData read from cache file failed cause lengthBuffer error. size:" + read)
                            break
                        } else {
                            val len = TinyDataBuffer.readLength(lengthBuffer)
                            // Lengths must lie in 1 to 30720 bytes; a header decoding to 0 or
                            // 40000 ends the read with the earlier records kept.
                            if (len < 1 || len > 30720) {
                                Logger2.warn("TinyData read from cache file failed cause lengthBuffer < 1 || too big. length:" + len)
                                break
                            }
                            val dataBuffer = ByteArray(len)
                            val readDataLen = fileInputStream.read(dataBuffer)
                            if (readDataLen != len) {
                                Logger2.warn("TinyData read from cache file failed cause buffer size not equal length. size:" + readDataLen + "__length:" + len)
                                break

                            } else {
                                val decrypted = CommonUtils.aesDecrypt(activateKey, dataBuffer)
                                // A record that fails to decrypt is skipped, and reading continues
                                // with the next header.
                                if (decrypted == null || decrypted.isEmpty()) {
                                    Logger2.warn("TinyData read from cache file failed cause decrypt fail")

                                } else {
                                    val item = TinyDataItem()
                                    MessageCodec.decode(item, decrypted)
                                    val itemSize = decrypted.size.toString()
                                    if (item.extra == null) {
                                        item.extra = HashMap()
                                    }
                                    // item_size holds the decrypted size as text, for example
                                    // "512" for a 512-byte record.
                                    item.extra["item_size"] = itemSize
                                    list.add(item)
                                    count++

                                    totalSize += decrypted.size

                                    // A batch is sent at 8 items or 30720 decrypted bytes,
                                    // whichever comes first; records of 5000 bytes, for example,
                                    // flush after the seventh at 35000 bytes, and both counters
                                    // restart at zero.
                                    if (count >= 8 || totalSize >= 30720) {
                                        TinyDataUploader.upload(xmPushService, client, list)
                                        list.clear()
                                        count = 0
                                        totalSize = 0
                                    }

                                }

                            }


                        }


                    }
                    // Sends the remainder, which may be empty, before the temp file is deleted.
                    TinyDataUploader.upload(xmPushService, client, list)
                    // Deletion happens only after a pass without exceptions; an exception leaves
                    // the temp file in place for the next run.
                    if (readingFile.exists() && !readingFile.delete()) {
                        Logger2.debug("TinyData delete reading temp file failed")
                    }

                } catch (e: Exception) {
                    Logger2.error(e)

                } finally {
                    CommonUtils.closeQuietly(fileInputStream)

                }

                // Runs whether reading succeeded or not: clears the upload-scheduled flag and
                // stores the current time in whole seconds since the epoch.
                UploadSchedule.scheduled = false
                val sharedPreferences =
                    xmPushService.getSharedPreferences(
                        "mipush_extra",
                        Context.MODE_MULTI_PROCESS
                    )
                val edit = sharedPreferences.edit()
                edit.putLong(
                    "last_tiny_data_upload_timestamp",
                    System.currentTimeMillis() / 1000
                )
                // commit() writes synchronously, so the timestamp is on disk before running is
                // cleared.
                edit.commit()
                TinyDataBuffer.running = false

            } else {
                Logger2.debug("TinyData no ready file to get data.")

            }

        }

    }

}
