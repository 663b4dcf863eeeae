/*
 * A single Runnable carries many small unrelated jobs: the integer taskType picks one branch in
 * run, and that branch casts the three untyped stored arguments to the types it needs. The
 * secondary constructors fix taskType and place their parameters into the three slots, sometimes
 * in a different order than they are declared, and each branch reads the slots back in that stored
 * order. A caller who builds the primary constructor directly must pair each taskType with
 * arguments of the exact expected classes, because every branch casts without checking and a
 * mismatch surfaces only as a ClassCastException when run executes.
 */
package com.renravex.guli_notebook

import app.camera.l1_2

import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk

import c3.d0_2

import com.renravex.guli_notebook.widgets.WidgetChannelHost

import e1.a1_2
import e1.i0_2
import e1.t0_2
import e1.z0_2

import g3.q0_2

import h0.k0_2
import h0.r2_2

import io.flutter.plugins.webviewflutter.WebViewClientProxyApi

import androidx.camera.video.internal.compat.quirk.DeviceQuirks

import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

import m.d3_2

import n0.e2_2
import n0.f0_2
import n0.f2_2
import n0.u1_2
import n0.w2_2

import app.network.i1_2

import r0.f_2

import r1.i_2

import androidx.core.util.Preconditions
import util.hd_2
import util.id_2
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.futures.Futures
import util.wd_2

import app.codec.PushCallbackDispatcher

import z2.o0

/** Runnable whose [taskType] selects which small task [run] performs on the three stored arguments. */
class TaskRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val taskType: Int
) : Runnable {

    /**
     * Fixes taskType to 21, the branch that passes item to host.a.e and then completes completer
     * with null, or with the RuntimeException that call throws.
     */
    constructor(host: x0.e_2?, item: k0_2?, completer: i_2?) : this(host, item, completer, 21) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * The slots are filled in swapped order, arguments first and method second, and the else
     * branch of run reads them back in that same swapped layout. No numbered branch matches 26, so
     * these instances always reach the else branch.
     */
    constructor(method: String?, arguments: Map<*, *>?, channel: push.PushChannel?) : this(arguments, method, channel, 26)

    /**
     * The tag goes into the second slot and the dispatcher into the third, which is the layout
     * branch 16 reads.
     */
    constructor(
        fragments: ArrayList<*>?,
        dispatcher: androidx.lifecycle.d0_2?,
        tag: String?
    ) : this(fragments, tag, dispatcher, 16)

    /**
     * Only callback, message and cause are stored, and taskType is always 11 whatever kind is
     * passed. Branch 11 wraps message and cause before handing them to callback.h.
     */
    constructor(callback: l1.j?, kind: Int, message: String?, cause: Throwable?) : this(callback, message, cause, 11)

    /**
     * taskType is passed through unchanged, so this layout serves both branch 19 and branch 20.
     * The two branches differ only in the listener's cast type and in whether host.b or host.c is
     * called.
     */
    constructor(
        host: n0.o_2?,
        converter: x.f_2?,
        evt: l1_2?,
        listener: Any?,
        taskType: Int
    ) : this(host, evt, listener, taskType)

    /**
     * Stores throwable first and result third with taskType 1. Branch 1 reorders them back, so
     * replyError receives result, message and throwable in that order.
     */
    constructor(result: ne.p_2?, message: String?, throwable: Throwable?) : this(throwable, message, result, 1)

    /**
     * Same shape as the taskType 21 constructor but for a y0.e_2 host, selecting branch 24.
     */
    constructor(host: y0.e_2?, item: k0_2?, completer: i_2?) : this(host, item, completer, 24) {
        val map = Collections.EMPTY_MAP
    }

    /**
     * Any taskType not listed below, such as the 26 set by the push constructor, falls through to
     * the else branch.
     */
    override fun run() {
        when (taskType) {
            0 -> ProPaymentPlugin.runPayV2(
                firstArg as MainActivity,
                secondArg as String,
                thirdArg as ne.p_2
            )
            1 -> StoryVideoBridge.replyError(
                thirdArg as ne.p_2,
                secondArg as String,
                firstArg as Throwable
            )
            2 -> WidgetChannelHost.onFlushTimeout(
                firstArg as kotlin.jvm.internal.Ref.BooleanRef,
                secondArg as Runnable,
                thirdArg as (Boolean) -> Unit
            )
            3 -> {
                val host = firstArg as i0_2
                val request = secondArg as r2_2
                val it = thirdArg as w2_2
                // Work happens only while request.h.b is not yet done; an already serviced request
                // skips straight to the warning below.
                if (!request.h.b.isDone) {
                    val currentSession = (host.g as e1.k0_2).e0
                    // The ordinal of the current session's h state decides whether a new encoder
                    // session is built for this request.
                    val ordinal = (currentSession.h as a1_2).ordinal
                    // In states 1 and 3 the current session is kept when it already serves this request.
                    val doCreateOnInitialized = when (ordinal) {
                        0, 2, 4 -> true
                        // Example: with ordinal 1, currentSession.g being this same request and
                        // s() returning false, the result is false, so no session is built and the
                        // warning is logged.
                        1, 3 -> !(currentSession.g === request && !(host.g as e1.k0_2).s())
                        else -> throw IllegalStateException(
                            "State " + (currentSession.h as a1_2) + " is not handled"
                        )
                    }
                    if (doCreateOnInitialized) {
                        val recorder = host.g as e1.k0_2
                        // A new session object is created from the recorder's e, d and c fields;
                        // it becomes the recorder's current session further down.
                        val encoderSessionToRelease = c0.c_2(
                            recorder.e,
                            recorder.d,
                            recorder.c
                        )
                        val encoderFactoryConfig = e1.k0_2.o((host.g as e1.k0_2).E) as e1.p_2
                        val dynamicRange = request.c
                        val encoderConfig = k1.f_2.c(
                            encoderFactoryConfig,
                            (host.g as e1.k0_2).v,
                            dynamicRange
                        )
                        val mediaSpec = encoderFactoryConfig.a
                        val resolution = request.b
                        val frameRateRange = request.d
                        val provider = encoderConfig.b
                        // With a non-null provider the config values go into a d3_2 field by
                        // field; otherwise the same six values are passed to k1.g_2. Either object
                        // is then read through get().
                        val encoderConfigFuture = if (provider != null) {
                            val supplier = d3_2()
                            supplier.a = encoderConfig.a
                            supplier.b = it
                            supplier.c = mediaSpec
                            supplier.d = resolution
                            supplier.e = provider
                            supplier.f = dynamicRange
                            supplier.g = frameRateRange
                            supplier
                        } else {
                            k1.g_2(encoderConfig.a, it, mediaSpec, resolution, dynamicRange, frameRateRange)
                        }
                        var videoEncoderConfig = encoderConfigFuture.get() as l1.c_2
                        val dataSpaceQuirkEnabled = (host.g as e1.k0_2).m0
                        // The data space is replaced only when three things hold: f equals
                        // l1.d_2.d, the recorder's m0 flag is set, and the device quirk is
                        // present. In that case every field is copied into a d0_2 builder and f is
                        // then overwritten with l1.d_2.f.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(videoEncoderConfig.f, l1.d_2.d)) {
                            val mediaCodecDefaultDataSpaceQuirk =
                                DeviceQuirks.get(MediaCodecDefaultDataSpaceQuirk::class.java) as MediaCodecDefaultDataSpaceQuirk?
                            if (dataSpaceQuirkEnabled && mediaCodecDefaultDataSpaceQuirk != null) {
                                val correctedDataSpace = l1.d_2.f
                                val builder = d0_2()
                                builder.a = videoEncoderConfig.a
                                builder.b = videoEncoderConfig.b
                                builder.c = videoEncoderConfig.c
                                builder.d = videoEncoderConfig.d
                                builder.e = videoEncoderConfig.e
                                builder.f = videoEncoderConfig.f
                                builder.g = videoEncoderConfig.g
                                builder.h = videoEncoderConfig.h
                                builder.i = videoEncoderConfig.i
                                builder.j_2 = videoEncoderConfig.j
                                builder.f = correctedDataSpace
                                videoEncoderConfig = builder.a()
                            }
                        }
                        (host.g as e1.k0_2).f0 = videoEncoderConfig
                        // Configuration needs the new session to be at ordinal 0. In any other
                        // state, an IllegalStateException naming that state is passed to s0.h_2
                        // instead.
                        val createEncoderSessionFuture = if ((encoderSessionToRelease.h as a1_2).ordinal != 0) {
                            val error = IllegalStateException(
                                "configure() shouldn't be called in " + (encoderSessionToRelease.h as a1_2)
                            )
                            s0.h_2(1, error)
                        } else {
                            // The state and request are recorded before the futures are created,
                            // so the session's toString in the log and future labels already shows
                            // INITIALIZING.
                            encoderSessionToRelease.h = a1_2.INITIALIZING
                            encoderSessionToRelease.g = request
                            Logger.d("VideoEncoderSession", "Create VideoEncoderSession: $encoderSessionToRelease")
                            // Each of the two completer and future pairs stores its completer in
                            // the session inside a try block, and any exception there is sent to
                            // the future through b. Released uses the fields j and i;
                            // ready-to-release uses l and k.
                            val releasedCompleter = i_2()
                            releasedCompleter.c = r1.n_2()
                            val releasedFuture = r1.l_2(releasedCompleter)
                            releasedCompleter.b = releasedFuture
                            releasedCompleter.a = s.y_2::class.java
                            try {
                                encoderSessionToRelease.j = releasedCompleter
                                releasedCompleter.a = "ReleasedFuture $encoderSessionToRelease"
                            } catch (e: Exception) {
                                releasedFuture.b(e)
                            }
                            encoderSessionToRelease.i = releasedFuture
                            val readyToReleaseCompleter = i_2()
                            readyToReleaseCompleter.c = r1.n_2()
                            val readyToReleaseFuture = r1.l_2(readyToReleaseCompleter)
                            readyToReleaseCompleter.b = readyToReleaseFuture
                            readyToReleaseCompleter.a = s.y_2::class.java
                            try {
                                encoderSessionToRelease.l = readyToReleaseCompleter
                                readyToReleaseCompleter.a = "ReadyToReleaseFuture $encoderSessionToRelease"
                            } catch (e: Exception) {
                                readyToReleaseFuture.b(e)
                            }
                            encoderSessionToRelease.k = readyToReleaseFuture
                            // The configure future gets a callback on the session's own executor
                            // c. The value returned here is the nonCancellationPropagating view,
                            // so cancelling it leaves configureFuture itself running.
                            val configureFuture = wd_2.a(z0_2(encoderSessionToRelease, request, videoEncoderConfig))
                            Futures.addCallback(
                                configureFuture,
                                a0.w_2(8, encoderSessionToRelease),
                                encoderSessionToRelease.c as Executor
                            )
                            Futures.nonCancellationPropagating(configureFuture)
                        }
                        val sessionRecorder = host.g as e1.k0_2
                        // The new session is stored as e0 before the callback is attached. The
                        // callback runs on recorder.d with both host and session.
                        sessionRecorder.e0 = encoderSessionToRelease
                        Futures.addCallback(
                            createEncoderSessionFuture,
                            i1_2(5, host, encoderSessionToRelease),
                            sessionRecorder.d
                        )
                        // Returning here skips the warning, which is logged only when no new
                        // session was built.
                        return
                    }
                }
                Logger.w(
                    "Recorder",
                    "Ignore the SurfaceRequest " + request + " isServiced: " + request.h.b.isDone +
                        " VideoEncoderSession: " + (host.g as e1.k0_2).e0 +
                        " has been configured with a persistent in-progress recording."
                )
            }
            4 -> {
                val lock = firstArg as AtomicBoolean
                val host: e2_2 = secondArg as f2_2
                val existingSurfaceSession = thirdArg as t0_2
                // checkState throws IllegalStateException if this runs off the main thread. In
                // that case the flag stays unset and nothing is removed.
                Preconditions.checkState(Threads.isMainThread(),
                    "Surface update cancellation should only occur on main thread."
                )
                // The flag is set before the session leaves host.b.e and host.e.
                lock.set(true)
                (host.b.e as ArrayList<Any?>).remove(existingSurfaceSession)
                host.e.remove(existingSurfaceSession)
            }
            5 -> {
                val host = firstArg as q0_2
                val source = secondArg as ea.i0_2
                val callback = thirdArg as w3.b0_2?
                val component = host.c
                val items = source.f()
                val queueState = component.d
                val timelineSource = component.g
                // The list is always replaced. The e and f fields change only when items is
                // non-empty, so an empty list keeps the previous e and f.
                queueState.b = ea.l0_2.m(items)
                if (!items.isEmpty()) {
                    queueState.e = items.get(0) as w3.b0_2
                    queueState.f = callback
                }
                // d is built once, the first time it is null, and later runs reuse it unchanged.
                if (queueState.d == null) {
                    queueState.d = jg.c_2.k(
                        timelineSource,
                        queueState.b as ea.l0_2,
                        queueState.e as w3.b0_2?,
                        queueState.a as o0?
                    )
                }
                queueState.t((timelineSource as g3.c0_2).j())
            }
            6 -> {
                val host = firstArg as h1.e_2
                val executor = secondArg as Executor
                val callback = thirdArg as nd.d0_2
                // Ordinal 0 stores the executor and callback. Ordinals 1 and 2 throw
                // IllegalStateException through error, and any other ordinal leaves host
                // unchanged.
                val ordinal = host.g.ordinal
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        error(
                            "The audio recording callback must be registered before the audio source is started.")
                    }
                } else {
                    host.j = executor
                    host.k = callback
                }
            }
            7 -> {
                val host = firstArg as h1.o_2
                val callback = secondArg as tc.a_2
                val executor = thirdArg as f_2
                val audioStream = host.g
                // Throws IllegalStateException when audioStream.d is already set, before any field
                // is changed.
                Preconditions.checkState(!audioStream.d.get(), "AudioStream can not be started when setCallback.")
                audioStream.a()
                audioStream.h = callback
                audioStream.i = executor
                // On API 29 and above, any existing k is first passed to i1.a_2.p. After that, k
                // is created only if still null, so one k is reused across calls, and it is passed
                // with the new executor to i1.a_2.m.
                if (Build.VERSION.SDK_INT >= 29) {
                    val existingCallback = audioStream.k
                    if (existingCallback != null) {
                        i1.a_2.p(audioStream.a, existingCallback)
                    }
                    if (audioStream.k == null) {
                        audioStream.k = h1.i_2(audioStream)
                    }
                    i1.a_2.m(audioStream.a, executor, audioStream.k)
                }
            }
            8 -> {
                val audioTrack = firstArg as AudioTrack
                val handler = secondArg as Handler
                val releaseListener = thirdArg as c3.o_2
                // The finally block runs even when flush or release throws, so the listener post
                // and the counter decrement always happen.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The post is skipped when the handler's looper thread has died, so
                    // releaseListener is not notified in that case.
                    if (handler.looper.thread.isAlive) {
                        handler.post(h1.p_2(3, releaseListener))
                    }
                    // t counts users of the shared executor s under lock r. Example: t at 1 drops
                    // to 0, so s is shut down and cleared; t at 2 drops to 1 and s keeps running.
                    synchronized(i3.w_2.r) {
                        if (--i3.w_2.t == 0) {
                            val executor: ExecutorService = i3.w_2.s
                            executor.shutdown()
                            i3.w_2.s = null
                        }
                    }
                }
            }
            // Forwards the client, view and request to the static helper e.
            9 -> WebViewClientProxyApi.WebViewClientImpl.e(
                firstArg as WebViewClientProxyApi.WebViewClientImpl,
                secondArg as WebView,
                thirdArg as WebResourceRequest
            )
            // Forwards the client, view and certificate request to the static helper s.
            10 -> WebViewClientProxyApi.WebViewClientImpl.s(
                firstArg as WebViewClientProxyApi.WebViewClientImpl,
                secondArg as WebView,
                thirdArg as ClientCertRequest
            )
            // Either message or cause may be null; both go into one l1.f_2 passed to callback.h.
            11 -> {
                val callback = firstArg as l1.j
                val message = secondArg as String?
                val cause = thirdArg as Throwable?
                callback.h(l1.f_2(message, cause))
            }
            12 -> {
                val host = firstArg as l1.y_2
                val encodedDataSet = secondArg as ArrayList<*>
                val postRunnable = thirdArg as Runnable
                // In ERROR state the codec is neither stopped nor flushed, but postRunnable and
                // the state handling below still run.
                if (host.v != l1.t_2.ERROR) {
                    if (!encodedDataSet.isEmpty()) {
                        Logger.d(host.a, "encoded data and input buffers are returned")
                    }

                    // Flush is possible only when f is an l1.x_2, D is false and the crash quirk
                    // is absent; in every other case the codec is stopped.
                    if ((host.f is l1.x_2) && !host.D
                        && (DeviceQuirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java)
                                == null)) {
                        if (host.s) {
                            Logger.d(host.a, "mMediaCodec.stop()")
                            host.e.stop()
                        } else {
                            Logger.d(host.a, "mMediaCodec.flush()")
                            host.e.flush()
                        }
                        // Example: s false leads to a flush and C true, so h() is skipped later; s
                        // true leads to stop and C false, so h() runs.
                        host.C = !host.s
                    } else {
                        Logger.d(host.a, "mMediaCodec.stop()")
                        host.e.stop()
                    }
                }
                // postRunnable runs after the codec is stopped or flushed and before the state
                // changes.
                postRunnable.run()
                // The state is read after postRunnable, so a change made inside it decides the
                // path. PENDING_RELEASE releases; any other state returns to CONFIGURED and
                // restarts when a start was pending, pausing again for PENDING_START_PAUSED.
                val lastState = host.v
                if (lastState == l1.t_2.PENDING_RELEASE) {
                    host.f()
                } else {
                    if (!host.C) {
                        host.h()
                    }
                    host.k(l1.t_2.CONFIGURED)
                    if (lastState == l1.t_2.PENDING_START || lastState == l1.t_2.PENDING_START_PAUSED) {
                        host.m()
                        if (lastState == l1.t_2.PENDING_START_PAUSED) {
                            host.e()
                        }
                    }
                }
            }
            13 -> {
                val host = firstArg as l1.s_2
                val observer = secondArg as u1_2
                val tMainThreadExecutor = thirdArg as Executor
                // The observer is registered in map a before a job built from it and host.b is
                // posted to the same executor.
                host.a.put(observer, tMainThreadExecutor)
                tMainThreadExecutor.execute(h0.b0_2(27, observer, host.b))
            }
            14 -> {
                val host = firstArg as l1.w_2
                val executor = secondArg as Executor
                val errorListener = thirdArg as l1.j
                val encoder = host.l
                // The error listener is posted only when the encoder is not in ERROR. A rejected
                // post is logged and dropped, so the listener then never runs.
                if (encoder.v != l1.t_2.ERROR) {
                    try {
                        executor.execute(l1.u_2(errorListener, 1))
                    } catch (e: RejectedExecutionException) {
                        Logger.e(encoder.a, "Unable to post to the supplied executor.", e)
                    }
                }
            }
            15 -> {
                val throwable = firstArg as Throwable?
                val host = secondArg as n0.a_2
                val frames = thirdArg as List<*>?
                if (throwable != null) {
                    // A non-null throwable takes priority, and frames is ignored in that case.
                    host.b.onError(throwable)
                } else {
                    host.b.a(frames)
                }
            }
            16 -> {
                val fragments = firstArg as ArrayList<*>
                val dispatcher = thirdArg as androidx.lifecycle.d0_2
                val tag = secondArg as String
                try {
                    var match: f0_2? = null
                    // Linear search for the first fragment whose h() equals tag; areEqual also
                    // matches two nulls.
                    for (index in 0 until fragments.size) {
                        val candidate = fragments[index] as f0_2
                        if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.h(), tag)) {
                            match = candidate
                            break
                        }
                    }
                    // With no match or a null w(), nothing happens. An IllegalArgumentException
                    // from the search or the i call is caught and ignored.
                    val owner: h0.v_2? = match
                    if (owner != null) {
                        val liveData = owner.w()
                        if (liveData != null) {
                            liveData.i(dispatcher)
                        }
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            17 -> {
                val host = firstArg as h7.d_2
                val initCallback = secondArg as id_2
                val emojiCompatInitializationExecutor = thirdArg as ThreadPoolExecutor
                try {
                    // A null result is turned into a RuntimeException, so it takes the same path
                    // as any other failure.
                    val emojiCompat = hd_2.a(host.b)
                    if (emojiCompat == null) {
                        throw RuntimeException(
                            "EmojiCompat font provider not available on this device.")
                    }
                    val existingEmojiCompat = emojiCompat.a as p2.n_2
                    // The executor is assigned while holding the instance's d lock.
                    synchronized(existingEmojiCompat.d) {
                        existingEmojiCompat.f = emojiCompatInitializationExecutor
                    }
                    emojiCompat.a.b(p2.j(initCallback, emojiCompatInitializationExecutor))
                } catch (e: Throwable) {
                    // On any failure the callback receives the error and the initialization
                    // executor is shut down.
                    initCallback.a(e)
                    emojiCompatInitializationExecutor.shutdown()
                }
            }
            18 -> {
                val host = firstArg as s3.f_2
                val hostName = secondArg as String?
                val serverSocket = thirdArg as s3.e_2
                // The session's c is set to hostName every time, even when p() returns null.
                val session = host.c.b as s3.q
                val socket = session.d
                session.c = hostName
                val socketHandler = serverSocket.p()
                // Only with a non-null handler is the local port mapped to it and socket.v set.
                // socket.k() runs in both cases.
                if (socketHandler != null) {
                    val socketManager = socket.d
                    val localPort = serverSocket.getLocalPort()
                    socketManager.i.c.put(localPort, socketHandler)
                    socket.v = true
                }
                socket.k()
            }
            19 -> {
                val host = firstArg as n0.o_2
                val evt = secondArg as l1_2
                val listener = thirdArg as s.x_2
                // evt is converted by x.f_2.e before host.b receives it with the listener.
                host.b(x.f_2.e(evt), listener)
            }
            20 -> {
                val host = firstArg as n0.o_2
                val evt = secondArg as l1_2
                val listener = thirdArg as m0.g_2
                // Same conversion as branch 19, but the result goes to host.c with an m0.g_2
                // listener.
                host.c(x.f_2.e(evt), listener)
            }
            21 -> {
                val host = firstArg as x0.e_2
                val item = secondArg as k0_2
                val map = Collections.EMPTY_MAP
                val completer = thirdArg as i_2
                try {
                    host.a.e(item)
                    // Success completes with null. A RuntimeException from host.a.e completes
                    // exceptionally instead, and other Throwable types propagate out of run.
                    completer.a(null)
                } catch (err: RuntimeException) {
                    completer.c(err)
                }
            }
            22 -> {
                val host = firstArg as x0.e_2
                val point = secondArg as Runnable
                val permissionError = thirdArg as Runnable
                // Flag j picks which runnable runs; exactly one of the two runs.
                if (host.j) {
                    point.run()
                } else {
                    permissionError.run()
                }
            }
            // Casts the three slots and forwards them to h on the gd.c_2 instance.
            23 -> (firstArg as gd.c_2).h(secondArg as x0.m_2, thirdArg as Map.Entry<*, *>)
            24 -> {
                val host = firstArg as y0.e_2
                val item = secondArg as k0_2
                val map = Collections.EMPTY_MAP
                val completer = thirdArg as i_2
                try {
                    // Same completion rule as branch 21: null on success, and the RuntimeException
                    // from host.a.e on failure.
                    host.a.e(item)
                    completer.a(null)
                } catch (err: RuntimeException) {
                    completer.c(err)
                }
            }
            25 -> {
                val host = firstArg as y0.e_2
                val point = secondArg as Runnable
                val permissionError = thirdArg as Runnable
                // Same selection as branch 22, but driven by the y0.e_2 host's f flag.
                if (host.f) {
                    point.run()
                } else {
                    permissionError.run()
                }
            }
            else -> {
                // Slot order matches the push constructor, which stores arguments first and method
                // second.
                val method = secondArg as String?
                val arguments = firstArg as Map<*, *>?
                val channel = thirdArg as push.PushChannel?

                // The channel is only used while this instance is the active one and its flag is set.
                val targetChannel: ne.q? = synchronized(push.PushChannel.lock) {
                    // The match is by identity against the current instance, so a replaced channel
                    // no longer receives calls.
                    if (push.PushChannel.instance === channel && channel!!.ready) {
                        channel.listener
                    } else {
                        null
                    }
                }

                // The listener is read inside the lock but called after the synchronized block
                // ends, so the lock is not held during the call. The third argument is null.
                if (targetChannel != null) {
                    targetChannel.a(method, arguments, null)
                } else {
                    // When this channel is not the active one or its flag is cleared, the call
                    // falls back to PushCallbackDispatcher.dispatch with the same method and arguments.
                    PushCallbackDispatcher.dispatch(method, arguments)
                }
            }
        }
    }
}
