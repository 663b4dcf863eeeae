/*
 * Connects home-screen widgets with the Dart side of a Flutter engine over one MethodChannel. Dart
 * calls in to publish snapshots, credentials, appearance and card style, and most of these calls
 * refresh the widgets afterwards. Native code calls out to perform widget actions, flush the
 * uplink and rebuild a pending snapshot. Pending actions are drained one at a time, only after
 * Dart reports `actionHandlerReady`: each is sent through perform and acknowledged in the store,
 * then the next one is peeked, and drain callbacks are released when the queue runs out or a step
 * stops. Each outbound call pairs a BooleanRef guard with a main-looper timeout, so whichever
 * answer comes first wins and later ones are ignored.
 */
package com.renravex.guli_notebook.widgets

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.renravex.guli_notebook.GuliEngineHost
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.internal.Ref.BooleanRef
import org.json.JSONObject

/**
 * Single owner of the private `com.renravex.guli/widgets` MethodChannel.
 *
 * Dart calls in through the handler installed by [register]; the widgets call out
 * through [perform], [flushUplink] and the pending-action drain.
 */
internal object WidgetChannelHost {
    /**
     * Tag for the warnings logged on failed acknowledgements, undelivered actions and rebuild
     * timeouts.
     */
    private const val TAG = "GuliWidget"
    /**
     * Dart must open its MethodChannel under this same name, or no call in either direction
     * reaches a handler.
     */
    const val CHANNEL = "com.renravex.guli/widgets"

    /** Timeouts are posted on the main looper. */
    private val main = Handler(Looper.getMainLooper())
    /**
     * Null until register runs and again after onEngineGone; outbound calls read it once into a
     * local and give up when it is null.
     */
    private var channel: MethodChannel? = null
    private var app: Application? = null
    /**
     * Set once Dart reports that its action handler is registered; cleared when
     * the engine restarts or goes away.
     */
    @Volatile
    var dartReady = false
        private set
    /**
     * Callbacks parked by whenReady; markReady resolves them with true and failWaiters with false.
     */
    private val readyWaiters = ArrayList<(Boolean) -> Unit>()
    /**
     * Completion callbacks passed to drain, including those from calls that joined a drain already
     * running; drainFinish releases them all together.
     */
    private val drainWaiters = ArrayList<() -> Unit>()
    /**
     * True from the start of a drain until drainFinish, so a second drain call only queues its
     * callback and does not start a parallel delivery chain.
     */
    private var draining = false
    /**
     * Keeps at most one `rebuildWidgetSnapshot` call outstanding; finishRebuild or
     * onRebuildTimeout clears it.
     */
    private var rebuildingPendingSnapshot = false

    /**
     * Creates the channel on [engine]'s messenger and installs its handler.
     * Dart is not ready until it calls `actionHandlerReady` again.
     */
    fun register(
        engine: FlutterEngine,
        app: Application,
    ) {
        this.app = app
        // A newly registered engine starts not ready, even if the previous one had reported ready.
        dartReady = false
        // Replaces any earlier channel; the handler uses the app passed in here, not the field.
        channel =
            MethodChannel(engine.dartExecutor.binaryMessenger, CHANNEL).also { channel ->
                channel.setMethodCallHandler { call, result -> handleRegisteredCall(app, call, result) }
            }
    }

    /** Handles every call Dart makes on the widget channel. */
    private fun handleRegisteredCall(
        application: Application,
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        val args = call.arguments
        when (call.method) {
            "writeSnapshot" -> {
                // The cast checks only that the arguments are a Map; null or any other type gives
                // WIDGET_SNAPSHOT_INVALID.
                val snapshot = args as? Map<String, Any?>
                if (snapshot == null) {
                    result.error("WIDGET_SNAPSHOT_INVALID", null, null)
                } else {
                    val json = GuliWidgetStore.jsonOf(snapshot)
                    val projection = GuliWidgetStore.storeProjection(application, json)
                    // Widgets are refreshed even when storeProjection returns false, so Dart gets
                    // the error after the refresh has already happened.
                    GuliWidgetProvider.refreshAll(application)
                    if (projection) {
                        result.success(null)
                    } else {
                        result.error("WIDGET_SNAPSHOT_NOT_PUBLISHED", null, null)
                    }
                }
            }

            "invalidateSnapshot" -> {
                GuliWidgetStore.invalidate(application)
                GuliWidgetProvider.refreshAll(application)
                result.success(null)
            }

            "storeWidgetCredential" -> {
                val credential = args as? Map<String, Any?>
                if (credential == null) {
                    result.error("WIDGET_CREDENTIAL_INVALID", null, null)
                } else {
                    // The result of store is not checked; any Map argument is answered with true.
                    WidgetCredentialStore.store(application, GuliWidgetStore.jsonOf(credential))
                    result.success(true)
                }
            }

            "clearWidgetCredential" -> {
                WidgetCredentialStore.clear(application)
                result.success(null)
            }

            "widgetCredentialRejectedAt" -> result.success(WidgetCredentialStore.rejectedAtMs(application))
            "refresh" -> {
                GuliWidgetProvider.refreshAll(application)
                result.success(null)
            }

            "actionHandlerReady" -> {
                // Dart reports its action handler is registered; only now is the
                // channel driven.
                markReady()
                // Draining right after marking ready delivers the actions queued while Dart was
                // not listening.
                drain(application)
                result.success(null)
            }

            "setWidgetAppearance" -> {
                val raw = args as? String
                if (raw == null) {
                    result.error("WIDGET_APPEARANCE_INVALID", null, null)
                } else {
                    GuliWidgetStore.writeAppearance(application, raw)
                    // Restyle every placed widget now.
                    GuliWidgetProvider.refreshAll(application)
                    result.success(null)
                }
            }

            "widgetAppearance" -> result.success(GuliWidgetStore.readAppearance(application).raw)
            "setWidgetCardStyle" -> {
                val raw = args as? String
                // A missing string and a value that writeCardStyle refuses give the same error,
                // and no refresh is made in either case.
                if (raw == null || !GuliWidgetStore.writeCardStyle(application, raw)) {
                    result.error("WIDGET_CARD_STYLE_INVALID", null, null)
                } else {
                    GuliWidgetProvider.refreshAll(application)
                    result.success(null)
                }
            }

            "widgetPushInfo" -> result.success(null)

            "drainPending" -> {
                drain(application)
                result.success(null)
            }

            "inventory" ->
                try {
                    result.success(GuliWidgetProvider.inventory(application))
                } catch (e: RuntimeException) {
                    // Only the exception's class name goes back to Dart, not its message.
                    result.error("WIDGET_INVENTORY_FAILED", e.javaClass.simpleName, null)
                }
            // Widget clock seconds are offered only where the host is not coarse.
            "supportsWidgetClockSeconds" -> result.success(!WidgetClock.coarseHost)
            // Whether the engine was started by a background launch.
            "isBackgroundEngineLaunch" -> result.success(GuliEngineHost.backgroundLaunch)
            else -> result.notImplemented()
        }
    }

    /**
     * Timeout of a [whenReady] wait: drops the waiter and reports false through it,
     * unless it has already fired.
     */
    fun cancelWhenReady(
        fired: BooleanRef,
        callback: (Boolean) -> Unit,
    ) {
        // Removing the waiter stops markReady or failWaiters from calling it after the timeout has
        // already reported false.
        if (!fired.element) {
            readyWaiters.remove(callback)
            callback.invoke(false)
        }
    }

    private fun resolveWhenReady(
        fired: BooleanRef,
        callback: (Boolean) -> Unit,
        ready: Boolean,
    ) {
        // The first of ready, failure or timeout wins; later deliveries are dropped.
        if (!fired.element) {
            fired.element = true
            callback.invoke(ready)
        }
    }

    private fun markReady() {
        dartReady = true
        // The list is copied and cleared before any callback runs, so a callback that calls
        // whenReady again is added to the fresh list and not resolved in this pass.
        val waiters = readyWaiters.toList()
        readyWaiters.clear()
        waiters.forEach { waiter -> waiter.invoke(true) }
    }

    private fun failWaiters() {
        val waiters = readyWaiters.toList()
        readyWaiters.clear()
        waiters.forEach { waiter -> waiter.invoke(false) }
    }

    fun onEngineGone() {
        // Waiting whenReady callbacks get false at once; the draining flag is left as it is.
        dartReady = false
        channel = null
        failWaiters()
    }

    fun onEngineRestart() {
        // Only readiness is cleared here: the channel is kept, and waiters keep waiting until
        // `actionHandlerReady` or their own timeout.
        dartReady = false
    }

    private fun rebuildPendingSnapshot(appContext: Application) {
        // A rebuild needs a channel, a ready Dart side, no rebuild in flight and a stored rollback
        // value; missing any of these, the call does nothing.
        val currentChannel = channel ?: return
        if (!dartReady || rebuildingPendingSnapshot) return
        val rollback = GuliWidgetStore.pendingSnapshotRollback(appContext) ?: return
        rebuildingPendingSnapshot = true
        val fired = BooleanRef()
        val timeout = Runnable { onRebuildTimeout(fired) }
        // Gives Dart three seconds to answer; a late answer is then ignored through the fired
        // guard.
        main.postDelayed(timeout, REBUILD_TIMEOUT_MS)
        try {
            currentChannel.invokeMethod(
                "rebuildWidgetSnapshot",
                null,
                object : MethodChannel.Result {
                    // Only a Boolean true counts as restored; null or any other value counts as
                    // not restored.
                    override fun success(value: Any?) =
                        finishRebuild(fired, timeout, appContext, rollback, value == true)

                    override fun error(
                        code: String,
                        message: String?,
                        details: Any?,
                    ) {
                        finishRebuild(fired, timeout, appContext, rollback, restored = false)
                    }

                    override fun notImplemented() {
                        finishRebuild(fired, timeout, appContext, rollback, restored = false)
                    }
                },
            )
        } catch (_: RuntimeException) {
            // An exception thrown while sending ends the rebuild at once instead of waiting for
            // the timeout.
            finishRebuild(fired, timeout, appContext, rollback, restored = false)
        }
    }

    private fun finishRebuild(
        fired: BooleanRef,
        timeout: Runnable,
        appContext: Application,
        rollback: String,
        restored: Boolean,
    ) {
        // Once the timeout or an earlier answer has fired, later answers neither clear the guard
        // nor start another round.
        if (fired.element) return
        fired.element = true
        rebuildingPendingSnapshot = false
        main.removeCallbacks(timeout)
        val current = GuliWidgetStore.pendingSnapshotRollback(appContext)
        // Rebuilds again only if Dart restored and the stored rollback changed in the meantime:
        // sent with "A", now "B" → another round; still "A" or now null → stop.
        if (restored && current != null && current != rollback) rebuildPendingSnapshot(appContext)
    }

    fun drain(
        application: Application,
        then: (() -> Unit)? = null,
    ) {
        // Without a channel or readiness, `then` runs at once and nothing is delivered.
        if (channel == null || !dartReady) {
            then?.invoke()
            return
        }
        // The callback is queued before the draining check so that joining a drain already running
        // still gets notified when it ends.
        then?.let { drainWaiters.add(it) }
        if (draining) return
        draining = true
        // The rebuild request goes out before the first action; both run at the same time, and
        // their answers arrive independently.
        rebuildPendingSnapshot(application)
        drainDeliverNext(application)
    }

    private fun drainDeliverNext(application: Application) {
        // Entries with an empty or missing id are passed over; if none has an id, the drain
        // finishes.
        val pending =
            GuliWidgetStore.peekPending(application).firstOrNull { it.optString("id").isNotEmpty() }
                ?: run {
                    drainFinish()
                    return
                }
        val id = pending.optString("id")
        val action = pending.optString("action")
        val payload =
            mutableMapOf<String, Any?>(
                "action" to action,
                "atMs" to pending.optLong("atMs"),
                "source" to "widget",
                "waitForSnapshot" to true,
            )
        // The optional fields are copied only when the stored entry has them, so Dart never sees
        // defaults such as 0 or "".
        if (pending.has("ml")) payload["ml"] = pending.optInt("ml")
        if (pending.has("side")) payload["side"] = pending.optString("side")
        if (pending.has("babyUuid")) payload["babyUuid"] = pending.optString("babyUuid")
        // Each action gets twelve seconds; the next one is peeked only from this callback, so
        // delivery is strictly one at a time.
        perform(payload, 12_000L) { outcome, reason ->
            onDrainDelivered(application, id, pending, outcome, reason)
        }
    }

    @JvmStatic
    fun onDrainDelivered(
        application: Application,
        id: String,
        pending: JSONObject,
        outcome: WidgetActionOutcome?,
        reason: String?,
    ): Any {
        // A null outcome means the action never reached a decoded answer (timeout, channel error,
        // invalid reply and so on), so the drain stops without acknowledging it.
        if (outcome != null) {
            // Anything but APPLIED leaves the snapshot to be rebuilt.
            val notApplied = outcome != WidgetActionOutcome.APPLIED
            // If the acknowledgement is not saved, the drain stops instead of moving on to the
            // next entry.
            if (!GuliWidgetStore.ack(application, id, notApplied)) {
                Log.w(TAG, "pending action acknowledgement could not be persisted")
                drainFinish()
            } else {
                if (notApplied) rebuildPendingSnapshot(application)
                drainDeliverNext(application)
            }
        } else {
            Log.w(TAG, "pending ${pending.optString("action")} not delivered: $reason")
            drainFinish()
        }
        // Returns Unit typed as Any; callers can ignore the value.
        return Unit
    }

    private fun drainFinish() {
        // The flag is reset before the callbacks run, so a callback can start a new drain.
        draining = false
        val waiters = drainWaiters.toList()
        drainWaiters.clear()
        waiters.forEach { waiter -> waiter.invoke() }
    }

    /**
     * Asks Dart to flush its uplink. [callback] receives true only if Dart answers
     * true within [timeoutMs]; it receives false without a channel, on an error, a
     * missing handler or a timeout.
     */
    fun flushUplink(
        timeoutMs: Long,
        callback: (Boolean) -> Unit,
    ) {
        val currentChannel = channel
        // A zero or negative timeout reports false without calling Dart.
        if (currentChannel == null || timeoutMs <= 0) {
            callback.invoke(false)
            return
        }
        val fired = BooleanRef()
        // lateinit lets the Runnable refer to itself, so a timeout that fires can pass itself to
        // fireFlushUplink's removeCallbacks.
        lateinit var timeout: Runnable
        timeout = Runnable { onFlushTimeout(fired, timeout, callback) }
        main.postDelayed(timeout, timeoutMs)
        try {
            currentChannel.invokeMethod(
                "flushUplink",
                mapOf("timeoutMs" to timeoutMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()),
                object : MethodChannel.Result {
                    override fun success(value: Any?) {
                        fireFlushUplink(fired, timeout, callback, value == true)
                    }

                    override fun error(
                        code: String,
                        message: String?,
                        details: Any?,
                    ) {
                        fireFlushUplink(fired, timeout, callback, false)
                    }

                    override fun notImplemented() {
                        fireFlushUplink(fired, timeout, callback, false)
                    }
                },
            )
        } catch (_: RuntimeException) {
            fireFlushUplink(fired, timeout, callback, false)
        }
    }

    private fun fireFlushUplink(
        fired: BooleanRef,
        timeout: Runnable,
        callback: (Boolean) -> Unit,
        attempted: Boolean,
    ) {
        if (fired.element) return
        fired.element = true
        // Cancels the pending timeout so it cannot run after an answer has been delivered.
        main.removeCallbacks(timeout)
        callback.invoke(attempted)
    }

    fun onFlushTimeout(
        fired: BooleanRef,
        timeout: Runnable,
        callback: (Boolean) -> Unit,
    ) {
        fireFlushUplink(fired, timeout, callback, false)
    }

    private fun onRebuildTimeout(fired: BooleanRef) {
        // Sets the guard without checking it, so a reply that arrives later is ignored, and clears
        // the in-flight flag so the next drain can try again.
        fired.element = true
        rebuildingPendingSnapshot = false
        Log.w(TAG, "widget snapshot rollback timed out")
    }

    /**
     * Sends one action to Dart. [callback] is called once, with the decoded outcome
     * or with a null outcome and a reason; the timer armed before the send reports
     * "timeout" after [timeoutMs] if nothing else has answered.
     */
    internal fun perform(
        action: Map<String, Any?>,
        timeoutMs: Long,
        callback: (WidgetActionOutcome?, String?) -> Unit,
    ) {
        val currentChannel = channel
        if (currentChannel == null) {
            callback.invoke(null, "channelUnavailable")
            return
        }
        val fired = BooleanRef()
        // This timer is never removed; when it runs after an answer, firePerform sees the guard
        // already set and does nothing.
        main.postDelayed(
            Runnable { onPerformTimeout(fired, callback) },
            timeoutMs.coerceAtLeast(0),
        )
        try {
            currentChannel.invokeMethod(
                "performAction",
                action,
                object : MethodChannel.Result {
                    override fun success(result: Any?) {
                        // A reply that decodeWidgetActionOutcome cannot map becomes a null outcome
                        // with reason "invalidReply".
                        val outcome = decodeWidgetActionOutcome(result)
                        if (outcome == null) {
                            firePerform(fired, callback, null, "invalidReply")
                        } else {
                            firePerform(fired, callback, outcome, null)
                        }
                    }

                    override fun error(
                        code: String,
                        message: String?,
                        details: Any?,
                    ) {
                        firePerform(fired, callback, null, "channelError")
                    }

                    override fun notImplemented() {
                        firePerform(fired, callback, null, "notImplemented")
                    }
                },
            )
        } catch (_: RuntimeException) {
            // The send failed outright; report it now instead of at the timeout.
            firePerform(fired, callback, null, "channelError")
        }
    }

    fun onPerformTimeout(
        fired: BooleanRef,
        callback: (WidgetActionOutcome?, String?) -> Unit,
    ) {
        firePerform(fired, callback, null, "timeout")
    }

    private fun firePerform(
        fired: BooleanRef,
        callback: (WidgetActionOutcome?, String?) -> Unit,
        outcome: WidgetActionOutcome?,
        reason: String?,
    ) {
        // The shared guard makes sure the callback runs only once across answer, error, exception
        // and timeout.
        if (fired.element) return
        fired.element = true
        callback.invoke(outcome, reason)
    }

    /**
     * Calls [callback] with true once the Dart handler reports ready, or with false
     * after [timeoutMs] or when the engine goes away first.
     */
    fun whenReady(
        timeoutMs: Long,
        callback: (Boolean) -> Unit,
    ) {
        // Both readiness and a live channel are needed to answer at once; otherwise the call
        // waits.
        if (dartReady && channel != null) {
            callback.invoke(true)
            return
        }
        val fired = BooleanRef()
        // The wrapper adds the fired guard, and the same lambda object is passed to
        // cancelWhenReady so remove can find it.
        val waiter: (Boolean) -> Unit = { ready -> resolveWhenReady(fired, callback, ready) }
        readyWaiters.add(waiter)
        main.postDelayed(
            Runnable { cancelWhenReady(fired, waiter) },
            timeoutMs.coerceAtLeast(0),
        )
    }

    /**
     * Timeout for the `rebuildWidgetSnapshot` call made by rebuildPendingSnapshot.
     */
    private const val REBUILD_TIMEOUT_MS = 3_000L
}

/**
 * Maps Dart's reply: {ok: true, deduped: true} → DEDUPLICATED, {ok: true} → APPLIED, {ok: false} →
 * REJECTED, a bare true or false maps the same way, and anything else, including a missing ok or
 * the string "true", gives null.
 */
internal fun decodeWidgetActionOutcome(result: Any?): WidgetActionOutcome? =
    when (result) {
        is Map<*, *> ->
            when (result["ok"]) {
                true ->
                    if (result["deduped"] == true) {
                        WidgetActionOutcome.DEDUPLICATED
                    } else {
                        WidgetActionOutcome.APPLIED
                    }
                false -> WidgetActionOutcome.REJECTED
                else -> null
            }
        true -> WidgetActionOutcome.APPLIED
        false -> WidgetActionOutcome.REJECTED
        else -> null
    }
