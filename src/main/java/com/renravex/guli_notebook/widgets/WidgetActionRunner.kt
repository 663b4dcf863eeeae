/*
 * Runs a widget button press through the app engine within a time window counted from pressedAtMs.
 * accept stores queueable actions with an optimistic widget update. It then either hands the
 * commit to the uplink service or commits in-process. In-process, it posts a hard deadline on the
 * main looper, waits for engine readiness, drains the queue or performs the action, and flushes
 * the uplink when the commit reports true. A shared BooleanRef lets run fire only once, whichever
 * of the deadline or the commit path ends first.
 */
package com.renravex.guli_notebook.widgets

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import com.renravex.guli_notebook.GuliEngineHost
import kotlin.jvm.internal.Ref.BooleanRef

object WidgetActionRunner {

    private const val TAG = "GuliWidget"
    /**
     * The hard deadline falls 9000 ms after the press, and replies and flushes inside this window
     * stop 300 to 500 ms before it.
     */
    private const val WINDOW_MS = 9_000L
    private const val STATE_MACHINE_ARRIVAL_MS = 8_000L
    private const val COLD_ENGINE_READY_GRACE_MS = 1_700L
    private const val FLUSH_BUDGET_MS = 30_000L
    private val main = Handler(Looper.getMainLooper())

    data class Request(
        val action: String,
        val babyUuid: String?,
        val ml: Int?,
        val side: String?,
        val kind: String?,
        val pressedAtMs: Long,
    )

    private fun handleOutcome(
        appContext: Application,
        request: Request,
        onResult: (Boolean) -> Unit,
        outcome: WidgetActionOutcome?,
    ) {
        // Only a null outcome, meaning no reply, shows the toast; REJECTED just redraws the
        // widgets before reporting false.
        val success = outcome != null && outcome != WidgetActionOutcome.REJECTED
        if (success) {
            onResult.invoke(true)
        } else {
            GuliWidgetProvider.refreshAll(appContext, request.kind)
            if (outcome == null) {
                notDone(appContext)
            }
            onResult.invoke(false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun handleOutcome(
        appContext: Application,
        request: Request,
        onResult: (Boolean) -> Any?,
        outcome: WidgetActionOutcome?,
        reason: String?,
    ): Any {
        handleOutcome(appContext, request, onResult as (Boolean) -> Unit, outcome)
        return Unit
    }

    private fun afterFlush(
        appContext: Application,
        fallbackRestore: () -> Unit,
        flushed: Boolean,
    ) {
        // A failed flush is left to the retry job, but run is released either way.
        if (!flushed) WidgetUplinkRetryJob.schedule(appContext)
        fallbackRestore.invoke()
    }

    private fun scheduleOrRun(
        request: Request,
        appContext: Application,
        run: Runnable,
        cold: Boolean,
    ) {
        val fallbackRestore: () -> Unit = { runOnce(run) }
        if (!cold) {
            fallbackRestore.invoke()
            return
        }
        // For a press 2000 ms ago the flush budget is 9000 - 300 - 2000 = 6700 ms.
        val remaining = (request.pressedAtMs + WINDOW_MS - 300) - System.currentTimeMillis()
        flushAndScheduleRetry(appContext, remaining, fallbackRestore)
    }

    private fun commitWhenReady(
        readyTimeoutMs: Long,
        queueable: Boolean,
        appContext: Application,
        onResult: (Boolean) -> Unit,
        request: Request,
        cold: Boolean,
        ready: Boolean,
    ) {
        if (!ready) {
            Log.w(TAG, "uplink engine not ready in ${readyTimeoutMs}ms")
            // Queueable actions were already persisted and shown optimistically, so only the other
            // actions tell the user.
            if (!queueable) notDone(appContext)
            onResult.invoke(false)
            return
        }
        // Queueable actions drain the stored queue instead of sending this request, and the
        // drain's callback always reports true.
        if (queueable) {
            WidgetChannelHost.drain(appContext) { notifyTrue(onResult) }
            return
        }
        val args = mutableMapOf<String, Any?>(
            "action" to request.action,
            "atMs" to request.pressedAtMs,
            "source" to "widget",
            "waitForSnapshot" to true,
        )
        request.babyUuid?.let { args["babyUuid"] = it }
        request.side?.let { args["side"] = it }
        // With 5000 ms of hold left the reply wait is min(12000, 4000) = 4000 ms; in-process it
        // ends 500 ms before the window closes; both floor at 1 ms.
        val replyTimeoutMs = if (cold) {
            val left = GuliUplinkService.holdUntilElapsed - SystemClock.elapsedRealtime() - 1_000
            (minOf(12_000L, left)).coerceAtLeast(1L)
        } else {
            val left = (request.pressedAtMs + WINDOW_MS - 500) - System.currentTimeMillis()
            left.coerceAtLeast(1L)
        }
        WidgetChannelHost.perform(args, replyTimeoutMs) { outcome, reason ->
            handleOutcome(appContext, request, onResult, outcome, reason)
        }
    }

    private fun notDone(appContext: Application) {
        try {
            Toast.makeText(appContext, "没记上，打开谷哩再试一次", Toast.LENGTH_SHORT).show()
        } catch (e: Throwable) {
        }
        GuliWidgetProvider.refreshAll(appContext)
    }

    private fun persist(appContext: Application, request: Request) {
        // The task id from enqueue goes to applyOptimistic along with the same fields, and the
        // widgets redraw at once.
        if (request.action !in GuliWidgetActionReceiver.QUEUEABLE) return
        val taskId = GuliWidgetStore.enqueue(
            appContext,
            request.action,
            request.ml,
            request.side,
            request.babyUuid,
            request.pressedAtMs,
        )
        GuliWidgetStore.applyOptimistic(
            appContext, request.babyUuid, request.action, request.ml, request.pressedAtMs, taskId,
        )
        GuliWidgetProvider.refreshAll(appContext, request.kind)
    }

    private fun flushAndScheduleRetry(
        appContext: Application,
        budgetMs: Long,
        supplier: () -> Unit,
    ) {
        WidgetChannelHost.flushUplink(budgetMs) { flushed -> afterFlush(appContext, supplier, flushed) }
    }

    @JvmStatic
    fun handleResult(run: () -> Any?, ready: Boolean): Any {
        run()
        return Unit
    }

    fun accept(appContext: Application, request: Request, run: () -> Unit) {
        persist(appContext, request)
        // If the service starts, this process only waits up to 1700 ms for readiness, then calls
        // run whatever the result is.
        if (GuliUplinkService.start(appContext, request)) {
            val onSettled: (Boolean) -> Unit = { handleResult(run, it) }
            WidgetChannelHost.whenReady(COLD_ENGINE_READY_GRACE_MS, onSettled)
            return

        } else {
            Log.w(TAG, "uplink falls back to broadcast window")
        }
        // Shared by the deadline post and the commit path; invokeOnce lets the first caller run
        // and drops the second.
        val fired = BooleanRef()
        val fallbackRestore = Runnable { invokeOnce(fired, run) }

        // 硬性截止：本地提交迟迟没有结果时也会回调一次
        main.postDelayed(fallbackRestore, (request.pressedAtMs + WINDOW_MS) - System.currentTimeMillis())
        commitLocally(appContext, request, false) { committed ->
            scheduleOrRun(request, appContext, fallbackRestore, committed)
        }
    }

    @JvmStatic
    fun runOnce(run: Runnable): Any {
        // Removing the posted callback first keeps the deadline from queuing a second call after
        // this one.
        main.removeCallbacks(run)
        run.run()
        return Unit
    }

    @JvmStatic
    fun notifyTrue(onResult: (Boolean) -> Unit): Any {
        onResult.invoke(true)
        return Unit
    }

    fun invokeOnce(fired: BooleanRef, run: () -> Unit) {
        if (!fired.element) {
            fired.element = true
            run()
        }
    }

    internal fun commitLocally(
        appContext: Application,
        request: Request,
        inService: Boolean,
        onResult: (Boolean) -> Unit,
    ) {
        val queueable = request.action in GuliWidgetActionReceiver.QUEUEABLE
        try {
            // An engine start failure returns false at once, without any readiness wait.
            GuliEngineHost.obtain(appContext, true)
        } catch (error: RuntimeException) {
            Log.w(TAG, "engine start failed: ${error.javaClass.simpleName}")
            if (!queueable) notDone(appContext)
            onResult.invoke(false)
            return
        }

        val readyTimeoutMs: Long
        val now = System.currentTimeMillis()
        // In the service with 45000 ms of hold left, readiness gets 15000 ms, which reserves 30000
        // ms for the flush; with 20000 ms left it gets 13333 ms.
        if (!queueable) {
            readyTimeoutMs = (request.pressedAtMs + STATE_MACHINE_ARRIVAL_MS) - now
        } else if (inService) {
            val holdLeft = GuliUplinkService.holdUntilElapsed - SystemClock.elapsedRealtime()
            readyTimeoutMs = if (holdLeft > FLUSH_BUDGET_MS + 1_000) {
                holdLeft - FLUSH_BUDGET_MS
            } else {
                (holdLeft * 2 / 3).coerceAtLeast(1L)
            }
        } else {
            readyTimeoutMs = (request.pressedAtMs + WINDOW_MS - 500) - now
        }
        WidgetChannelHost.whenReady(readyTimeoutMs) { ready ->
            commitWhenReady(readyTimeoutMs, queueable, appContext, onResult, request, inService, ready)
        }
    }

    internal fun flushInService(
        appContext: Application,
        supplier: () -> Unit,
    ) {
        // With 10000 ms of hold left the budget is min(30000, 9700) = 9700 ms.
        val drainBudget =
            minOf(FLUSH_BUDGET_MS, GuliUplinkService.holdUntilElapsed - SystemClock.elapsedRealtime() - 300)
        flushAndScheduleRetry(appContext, drainBudget, supplier)
    }

}
