/*
 * Runs one of many small deferred actions, chosen by the integer kind given at construction, with
 * two untyped arguments first and second that each branch casts to the types it expects. Kinds 0
 * to 28 each have their own branch, and any other kind falls to the last branch. Most branches
 * read or write fields of the objects passed in, post a follow-up task, or report an event. Kind 6
 * is the one branch that builds another runner, a kind 7 one, and starts it on its own thread.
 * Kind 11 also reads the evaluation field, which only the three-argument constructor sets.
 */
package app.tasks

import app.tasks.m_2
import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.view.ViewGroup

import c3.h0_2
import c3.m0_2
import c3.p0_2

import com.renravex.guli_notebook.PrefetchListener
import com.renravex.guli_notebook.OfficialApkUpdateBridge
import com.renravex.guli_notebook.StoryVideoBridge
import com.renravex.guli_notebook.widgets.GuliWidgetProvider
import com.renravex.guli_notebook.widgets.WidgetActionRunner
import com.renravex.guli_notebook.widgets.WidgetChannelHost
import com.xiaomi.push.service.a1_2

import e1.b1_2
import e1.f0_2
import e1.k0_2
import e1.t0_2
import e1.y0_2

import g3.f1_2
import g3.g0_2

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

import n0.e2_2
import n0.f2_2
import n0.l1_2

import app.network.h4_2
import app.network.i1_2

import androidx.camera.core.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

import w3.b0_2

import z2.q0_2

/** Runs one of several small deferred actions, chosen by [kind]. */
class TaskRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Runnable {

    /** The decoder reuse evaluation that kind 11 reports with the new format. */
    private var evaluation: g3.d_2? = null

    /**
     * This is the only constructor that sets evaluation. It fixes kind to 11, so owner and format
     * land in first and second, where branch 11 casts them; other constructors leave evaluation
     * null.
     */
    constructor(owner: a1_2?, format: z2.p_2?, evaluation: g3.d_2?) : this(11, owner, format) {
        this.evaluation = evaluation
    }

    /**
     * The context comes before the kind here and is moved into first, while second keeps its
     * place; branches 0, 4, 5 and 17 cast first to Context.
     */
    constructor(context: Context?, kind: Int, second: Any?) : this(kind, context, second)

    override fun run() {
        // Casts happen only here, so a runner whose arguments do not match its kind fails with
        // ClassCastException when it runs, not when it is constructed.
        when (kind) {
            0 -> {
                val context = first as Context
                val id = second as c3.f_2
                // The audio service is stored in the static m_2.a before id.c() is called.
                m_2.a = context.getSystemService("audio") as AudioManager
                id.c()
            }
            1 -> {
                val viewGroup = first as ViewGroup
                viewGroup.endViewTransition(null)
                throw NullPointerException()
            }
            2 -> {
                val startedInfo = first as kotlin.jvm.internal.Ref.ObjectRef<*>
                val callInfo = second as kotlin.jvm.internal.Ref.ObjectRef<*>
                (startedInfo.element as CoroutineScope).cancel()
                (callInfo.element as CoroutineScope).cancel()
            }
            3 -> {
                val errorInfo = first as c3.c_2
                val fileAccess = second as g3.r_2
                // errorInfo.g is replaced by what apply_2 returns for the old value, and the
                // follow-up task is built from that new value.
                val fs = fileAccess.apply_2(errorInfo.g)
                errorInfo.g = fs
                val task = c3.b_2(errorInfo, fs, 1)
                val handler = errorInfo.d as h0_2
                // The task is posted only while the handler's looper thread is alive; otherwise it
                // is dropped, though g has already been updated.
                if (handler.a.looper.thread.isAlive) {
                    handler.c(task)
                }
            }
            4 -> {
                val id = second as c3.u_2
                val context = first as Context
                val intentFilter = IntentFilter().apply { addAction("android.net.conn.CONNECTIVITY_CHANGE") }
                // The receiver is built with tag 0 around the id; kind 5 later reads that id back
                // from receiver.b as its observer.
                context.registerReceiver(c3.t_2(0, id), intentFilter)
            }
            5 -> {
                val receiver = second as c3.t_2
                val context = first as Context
                val observer = receiver.b as c3.u_2
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Network type code derived from the active connection.
                val eventType = when {
                    connectivityManager == null -> 0
                    else -> run {
                        val activeNetworkInfo = try {
                            connectivityManager.activeNetworkInfo
                        } catch (e: SecurityException) {
                            // return@run makes the whole run block yield 0, skipping the type
                            // mapping.
                            return@run 0
                        }
                        when {
                            activeNetworkInfo == null || !activeNetworkInfo.isConnected -> 1
                            else -> when (activeNetworkInfo.type) {
                                0, 4, 5 -> when (activeNetworkInfo.subtype) {
                                    1, 2 -> 3
                                    18 -> 2
                                    20 -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                                    3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                                    13 -> 5
                                    else -> 6
                                }
                                1 -> 2
                                6 -> 5
                                9 -> 7
                                else -> 8
                            }
                        }
                    }
                }
                // On API 31 and later a code of 5 is not reported directly; context and observer
                // go to c3.r_2.a instead. Every other case calls observer.c with the code.
                if (Build.VERSION.SDK_INT < 31 || eventType != 5) {
                    observer.c(eventType)
                } else {
                    c3.r_2.a(context, observer)
                }
            }
            6 -> {
                val manager = first as p0_2
                val flag = second as AtomicBoolean
                val lockHolder = manager.a
                if (flag.get()) {
                    // If the flag is still set, a kind 7 runner with the same holder and flag does
                    // the release on a new thread named "ExoPlayer:WakeLockManager"; otherwise no
                    // thread is started.
                    Thread(TaskRunner(7, lockHolder, flag), "ExoPlayer:WakeLockManager").start()
                }
            }
            7 -> {
                val lockHolder = first as i1_2
                val flag = second as AtomicBoolean
                // The flag is checked again under the holder's monitor, so a flag cleared between
                // scheduling and running prevents the release. The release also needs lockHolder.b
                // to be non-null.
                synchronized(lockHolder) {
                    if (flag.get()) {
                        (lockHolder.b as PowerManager.WakeLock?)?.release()
                    }
                }
            }
            8 -> {
                val owner = first as h4_2
                val videoSize = second as z2.a1_2
                val target = owner.c as c4.e_2
                // Forwards the new video size to the listener held in target.h.
                target.h.onVideoSizeChanged(videoSize)
            }
            9 -> {
                val channelManager = first as a1_2
                val b = second as g3.b_2
                val listener = channelManager.c as g3.w_2
                val info = m0_2.a
                h4_2.l(listener.a.H, b)
            }
            10 -> {
                val channelManager = first as a1_2
                val videoSize = second as z2.a1_2
                val listener = channelManager.c as g3.w_2
                val info = m0_2.a
                // The size is stored on listener.a.e0 before event 25, wrapping it, is sent
                // through n.e.
                listener.a.e0 = videoSize
                listener.a.n.e(25, g3.u_2(videoSize))
            }
            11 -> {
                val channelManager = first as a1_2
                val format = second as z2.p_2
                val listener = channelManager.c as g3.w_2
                val info = m0_2.a
                // The format is recorded on S before event 1017 is logged. That event carries the
                // time from collector.k(), the format and evaluation, which is null unless the
                // three-argument constructor was used.
                listener.a.S = format
                val collector = listener.a.t
                val eventTime = collector.k()
                collector.l(eventTime, 1017, h3.c_2(28, eventTime, format, evaluation))
            }
            12 -> {
                val channelManager = first as a1_2
                val counters = second as g3.c_2
                synchronized(counters) {
                }
                val listener = channelManager.c as g3.w_2
                val info = m0_2.a
                val player = listener.a
                val collector = player.t
                // This event time comes from collector.h applied to collector.d.e, not from k() as
                // in kind 11.
                val eventTime = collector.h(collector.d.e as b0_2)
                // Event 1020 carries the counters; S is cleared only after the event is logged.
                collector.l(eventTime, 1020, b1.d_2(27, eventTime, counters))
                player.S = null
            }
            // Kinds 13 to 20 pass first and second unchanged to a single static method.
            13 -> PrefetchListener.deliverPrefetchToken(first as Function1<Any?, Any?>, second as String)
            14 -> OfficialApkUpdateBridge.finishStatic(first as String, second as String)
            15 -> OfficialApkUpdateBridge.emitStatic(first as String, second as Int?)
            16 -> StoryVideoBridge.appendFrame(
                first as ByteArray,
                second as ne.p_2,
            )
            17 -> GuliWidgetProvider.Companion.refreshAll(
                first as Context,
                second as String,
            )
            18 -> WidgetActionRunner.invokeOnce(
                first as kotlin.jvm.internal.Ref.BooleanRef,
                second as () -> Unit,
            )
            19 -> WidgetChannelHost.onPerformTimeout(
                first as kotlin.jvm.internal.Ref.BooleanRef,
                second as (com.renravex.guli_notebook.widgets.WidgetActionOutcome?, String?) -> Unit,
            )
            20 -> WidgetChannelHost.cancelWhenReady(
                first as kotlin.jvm.internal.Ref.BooleanRef,
                second as (Boolean) -> Unit,
            )
            21 -> {
                val owner = first as d.l_2
                val appWidgetManager = second as d.u_2
                // Registers a d.d_2 with tag 0, built from the manager and owner, on the owner's
                // lifecycle through a.
                owner.lifecycle.a(d.d_2(0, appWidgetManager, owner))
            }
            22 -> {
                val setItem = first as j0.c_2?
                val locationRequest = second as de.f_2
                val hashSet = HashSet<Any?>()
                if (setItem != null) {
                    hashSet.addAll(setItem.a)
                }
                locationRequest.h as f0_2
            }
            23 -> {
                val recorder = first as k0_2
                val videoSourceState = second as b1_2
                // The new state replaces b0 at once, and the old one is kept for comparison, so
                // the handling below runs only on a real change.
                val nullableWaveform = recorder.b0
                recorder.b0 = videoSourceState
                if (nullableWaveform != videoSourceState) {
                    Logger.d("Recorder", "Video source has transitioned to state: $videoSourceState")
                    if (videoSourceState == b1_2.INACTIVE) {
                        // With no C, any pending timer is stopped at most once: its a flag guards
                        // a second cancel. Its future is cancelled without interrupting and
                        // cleared, then j0 is dropped and z(false) runs.
                        if (recorder.C == null) {
                            val pendingTimer = recorder.j0
                            if (pendingTimer != null) {
                                val taskFinishedAt = pendingTimer.a
                                if (!taskFinishedAt) {
                                    pendingTimer.a = true
                                    val future = pendingTimer.f as ScheduledFuture<*>?
                                    if (future != null) {
                                        future.cancel(/* mayInterruptIfRunning = */ false)
                                        pendingTimer.f = null
                                    }
                                }
                                recorder.j0 = null
                            }
                            recorder.z(false)
                        } else {
                            // While C exists, d0 is set instead, and w is called with 4 only on an
                            // r whose l is false.
                            recorder.d0 = true
                            val nullableRealtimeTarget = recorder.r
                            if (nullableRealtimeTarget != null && !nullableRealtimeTarget.l) {
                                recorder.w(
                                    nullableRealtimeTarget,
                                    4,
                                    null,
                                )
                            }
                        }
                    } else if (videoSourceState == b1_2.ACTIVE_NON_STREAMING) {
                        val future2 = recorder.c0
                        // k0_2.v runs on G only when cancelling c0 succeeds; a null c0, or one
                        // already done, skips it.
                        if (future2 != null && future2.cancel(/* mayInterruptIfRunning = */ false)) {
                            val future3 = recorder.G
                            if (future3 != null) {
                                k0_2.v(future3)
                            }
                        }
                    }
                } else {
                    Logger.d("Recorder", "Video source transitions to the same state: $videoSourceState")
                }
            }
            24 -> {
                val executor = first as Executor
                val runnable = second as Runnable
                // This runner only hands the runnable to the executor, which decides the thread.
                executor.execute(runnable)
            }
            25 -> {
                val recording = first as e1.g_2
                val event = second as e1.i1_2
                // The event goes to the recording's j consumer on whatever thread runs this
                // runner.
                recording.j.accept(event)
            }
            26 -> {
                val owner = first as y0_2
                val state = second as n0.b1_2
                // The identity check means K() runs only when state is still the same object held
                // in owner.r; a stale state does nothing.
                if (state === owner.r) {
                    owner.K()
                }
            }
            27 -> {
                val item = first as t0_2
                val holder: e2_2 = second as f2_2
                (holder.b.e as ArrayList<Any?>).remove(item)
                holder.e.remove(item)
            }
            28 -> {
                val player = first as g3.c0_2
                val update = second as g0_2
                val min = player.J
                val i = update.a
                // Example: with J at 2 and update.a at 1, J becomes 1 and only the K and L
                // bookkeeping below happens. A later update with a of 1 brings J to 0, and the
                // full processing runs.
                player.J = min - i
                // Once set, L stays true across further updates until it is cleared after
                // processing.
                if (update.c) {
                    player.K = update.d
                    player.L = true
                }
                if (player.J == 0) {
                    val timeline = (update.e as g3.a1_2).a
                    // Going from a non-empty timeline in g0.a to an empty one resets h0 to -1 and
                    // i0 to 0.
                    if (!player.g0.a.p() && timeline.p()) {
                        player.h0 = -1
                        player.i0 = 0L
                    }
                    if (!timeline.p()) {
                        val list = listOf(*(timeline as f1_2).h)
                        // Requires the timeline's h array to match q in length before each entry
                        // is copied into the q item at the same index.
                        u9.p0_2.p(list.size == player.q.size)
                        for (index in list.indices) {
                            (player.q[index] as g3.y_2).b = list[index] as q0_2
                        }
                    }
                    // If L is false these defaults change only to itemIndex -1 and discontinuity
                    // false, and are then passed on.
                    var position = -9223372036854775807L
                    var discontinuity = true
                    var itemIndex = -1
                    if (player.L) {
                        val bothEmpty =
                            (update.e as g3.a1_2).a.p() && player.g0.a.p()
                        val equals =
                            (update.e as g3.a1_2).b.equals(player.g0.b)
                        val samePosition =
                            (update.e as g3.a1_2).d == player.g0.s
                        // There is no discontinuity when both timelines are empty, or when b
                        // equals g0.b and d equals g0.s.
                        if (bothEmpty || equals && samePosition) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            itemIndex = player.f()
                            // For a non-empty timeline whose b.b() is false, timeline.g fills
                            // player.p for periodId.a, and the position becomes d plus p.e; for
                            // example, 5000 + 2000 = 7000. Otherwise the position is d.
                            if (!timeline.p() && !(update.e as g3.a1_2).b.b()) {
                                val state = update.e as g3.a1_2
                                val periodId = state.b
                                val startPosition = state.d
                                timeline.g(periodId.a, player.p)
                                position = startPosition + player.p.e
                            } else {
                                position = (update.e as g3.a1_2).d
                            }
                        }
                    } else {
                        itemIndex = -1
                        discontinuity = false
                    }
                    // L is cleared before E runs, so the next batch starts without a pending K. E
                    // receives the new state, 1, the discontinuity flag, K, the position and the
                    // item index.
                    player.L = false
                    player.E(
                        update.e as g3.a1_2,
                        1,
                        discontinuity,
                        player.K,
                        position,
                        itemIndex,
                    )
                }
            }
            else -> {
                // Any kind outside 0 to 28 lands here and passes first, cast to s7.q, to l1_2.b.
                val value = first as s7.q
                (second as l1_2).b(value)
            }
        }
    }
}
