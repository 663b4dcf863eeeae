/*
 * Runs a foreground service that keeps the process awake while widget button presses are committed
 * and flushed. The static start packs a WidgetActionRunner.Request into intent extras, and
 * onStartCommand parses them back and enqueues the request on a WidgetUplinkWork. Each start
 * promotes the service to the foreground, pushes holdUntilElapsed forward, renews a timed wake
 * lock and restarts the cap timer. The work receives four callbacks: post to the main handler,
 * commit locally, flush, and stop. A stop without a retry comes from the work. The cap timer,
 * platform timeouts and a destroy that happens before any stop all schedule WidgetUplinkRetryJob.
 */
package com.renravex.guli_notebook.widgets

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import com.renravex.guli_notebook.R

/**
 * Foreground service that keeps the process alive while widget actions are
 * committed locally and flushed. Each session is capped at [SESSION_CAP_MS];
 * a forced stop schedules [WidgetUplinkRetryJob] for whatever is left.
 */
class GuliUplinkService : Service() {
    /**
     * Created once and kept; setReferenceCounted(false) means repeated acquires only renew the
     * timeout and one release frees the lock.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * The cap runnable and every block the work posts run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * shutdown closes this instance, so onStartCommand builds a new one when a start arrives after
     * a stop.
     */
    private var work = createWork()

    /**
     * Latest start id; shutdown ignores any other id, and stopSelf uses it so an older id cannot
     * stop a newer start.
     */
    private var lastStartId = 0
    /**
     * True from shutdown until the next start; onDestroy reads it to decide whether a retry job is
     * still needed.
     */
    private var stopped = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onDestroy() {
        // Destroyed without a regular stop: hand the remaining work to the retry job.
        if (!stopped) {
            WidgetUplinkRetryJob.schedule(application)
        }
        // Cancel the cap after closing the work so the runnable cannot fire on a destroyed
        // service.
        work.close()
        handler.removeCallbacks(cap)
        releaseLock()
        // Only the instance that is still registered clears the shared deadline.
        if (instance === this) {
            instance = null
            holdUntilElapsed = 0L
        }
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Recorded first so the cap runnable and shutdownNoRetry target this start.
        lastStartId = startId
        // A start after shutdown reopens the session with fresh work.
        if (stopped) {
            work = createWork()
            stopped = false
        }
        // Promotion comes first because a service started with startForegroundService must call
        // startForeground promptly.
        promote()
        // Each start extends the deadline: a start at elapsed 10_000 gives 85_000, and a second
        // start at 40_000 moves it to 115_000.
        holdUntilElapsed = SystemClock.elapsedRealtime() + SESSION_CAP_MS
        acquireLock()
        // Removing before posting restarts the cap countdown from this start instead of stacking
        // timers.
        handler.removeCallbacks(cap)
        handler.postDelayed(cap, SESSION_CAP_MS)
        Log.i(TAG, "uplink foreground id=$startId")
        // parse yields null for a missing intent, a blank action or a non-positive press time, and
        // that null is passed on as is.
        work.enqueue(parse(intent))
        // After its process is killed, the system does not restart the service with a null intent.
        return START_NOT_STICKY
    }

    /**
     * Platform foreground time limit: it takes the same forced stop as the cap, and stale start
     * ids are ignored.
     */
    override fun onTimeout(startId: Int) {
        shutdown(startId, scheduleRetry = true)
    }

    override fun onTimeout(
        startId: Int,
        fgsType: Int,
    ) {
        shutdown(startId, scheduleRetry = true)
    }

    private fun acquireLock() {
        val lock =
            wakeLock ?: (getSystemService(POWER_SERVICE) as PowerManager)
                .newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "guli:uplink",
                ).apply {
                    // Set before the first acquire so that every later start only refreshes the
                    // timeout.
                    setReferenceCounted(false)
                    wakeLock = this
                }
        // Held for at most one session budget.
        lock.acquire(SESSION_CAP_MS)
    }

    // Session cap reached: stop and leave the rest to the retry job.
    private val cap = Runnable { shutdown(lastStartId, scheduleRetry = true) }

    private fun releaseLock() {
        // A lock whose timeout has passed is no longer held, so release is skipped.
        wakeLock?.takeIf { it.isHeld }?.release()
    }

    /**
     * Tear-down order: the flag goes first, then the retry job, then the work is closed, the timer
     * cancelled and the lock released, and the service leaves the foreground last.
     */
    private fun shutdown(
        startId: Int,
        scheduleRetry: Boolean,
    ) {
        // Tear down only once, and only for the latest start.
        if (stopped || startId != lastStartId) return
        // Set before stopSelf so the onDestroy that follows does not schedule a second retry.
        stopped = true
        if (scheduleRetry) {
            WidgetUplinkRetryJob.schedule(application)
        }
        work.close()
        handler.removeCallbacks(cap)
        releaseLock()
        // Zero marks the session idle for readers of holdUntilElapsed.
        holdUntilElapsed = 0L
        Log.i(TAG, "uplink stop id=$startId force=$scheduleRetry")
        // STOP_FOREGROUND_REMOVE also removes the notification.
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf(startId)
    }

    /**
     * Callbacks in order: run a block on the main handler, commit a request locally, flush, and
     * stop without a retry job.
     */
    private fun createWork(): WidgetUplinkWork =
        WidgetUplinkWork(
            { block -> postToHandler(this, block) },
            { request, onDone -> commitLocally(this, request, onDone) },
            { onDone -> flushInService(this, onDone) },
            { shutdownNoRetry(this) },
        )

    /**
     * Builds a quiet ongoing notification that is hidden on the lock screen; on S+
     * FOREGROUND_SERVICE_DEFERRED lets the system delay showing it.
     */
    private fun promote() {
        ensureChannel()
        val notification: Notification =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Notification.Builder(this, CHANNEL_ID)
                } else {
                    Notification.Builder(this)
                }
            )
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(R.string.uplink_notification_title))
                .setOngoing(true)
                .setOnlyAlertOnce(
                    true,
                ).setCategory(Notification.CATEGORY_PROGRESS)
                .setVisibility(Notification.VISIBILITY_SECRET)
                .setShowWhen(false)
                .apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        setForegroundServiceBehavior(
                            Notification.FOREGROUND_SERVICE_DEFERRED,
                        )
                    }
                }.build()
        // From Q on, the data sync foreground type is declared explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
            return
        }
        startForeground(NOTIFICATION_ID, notification)
    }

    private fun ensureChannel() {
        // Channels exist only from O on; older builders take no channel id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = getSystemService(NotificationManager::class.java) ?: return
        // The channel is created once at low importance, with no sound, vibration or badge.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.uplink_channel_name),
                    NotificationManager.IMPORTANCE_LOW,
                ).apply {
                    description = getString(R.string.uplink_channel_desc)
                    setSound(null, null)
                    enableVibration(false)
                    setShowBadge(false)
                    setLockscreenVisibility(Notification.VISIBILITY_SECRET)
                },
            )
        }
    }

    /**
     * Mirrors start: ml becomes an Int only when the extra exists, a blank baby or side becomes
     * null, and kind is kept as given.
     */
    private fun parse(intent: Intent?): WidgetActionRunner.Request? {
        if (intent == null) return null
        val action = intent.getStringExtra(GuliWidgetActionReceiver.EXTRA_ACTION)
            ?.trim().orEmpty()
        val pressedAtMs = intent.getLongExtra(EXTRA_PRESSED, 0L)
        // A press time of 0 is the default for a missing extra, so it marks an incomplete intent.
        if (action.isEmpty() || pressedAtMs <= 0L) return null
        return WidgetActionRunner.Request(
            action = action,
            babyUuid =
                intent.getStringExtra(GuliWidgetActionReceiver.EXTRA_BABY)
                    ?.takeIf {
                        it.isNotBlank()
                    },
            ml = if (intent.hasExtra(GuliWidgetActionReceiver.EXTRA_ML)) {
                intent.getIntExtra(
                    GuliWidgetActionReceiver.EXTRA_ML,
                    0,
                )
            } else {
                null
            },
            side =
                intent.getStringExtra(GuliWidgetActionReceiver.EXTRA_SIDE)
                    ?.takeIf {
                        it.isNotBlank()
                    },
            kind =
                intent.getStringExtra(GuliWidgetActionReceiver.EXTRA_KIND),
            pressedAtMs = pressedAtMs,
        )
    }

    companion object {
        @JvmStatic
        fun invokeAction(block: () -> Any?) {
            // The block's result is dropped.
            block()
        }

        // The work callbacks of createWork, for the merged lambda classes.
        @JvmStatic
        fun shutdownNoRetry(service: GuliUplinkService): Any {
            // Because it always passes lastStartId, only the stopped flag can make shutdown return
            // early.
            service.shutdown(service.lastStartId, scheduleRetry = false)
            return Unit
        }

        @JvmStatic
        fun postToHandler(service: GuliUplinkService, block: () -> Any?): Any = service.handler.post { invokeAction(block) }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun commitLocally(service: GuliUplinkService, request: WidgetActionRunner.Request, onDone: (Boolean) -> Any?): Any {
            // Forwards the request with the application context and the completion callback.
            WidgetActionRunner.commitLocally(service.application, request, true, onDone as (Boolean) -> Unit)
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun flushInService(service: GuliUplinkService, onDone: () -> Any?): Any {
            WidgetActionRunner.flushInService(service.application, onDone as () -> Unit)
            return Unit
        }

        private const val CHANNEL_ID = "guli.uplink"
        /**
         * The same id is used on every promote, so each start replaces the one notification.
         */
        private const val NOTIFICATION_ID = 71021
        private const val TAG = "GuliWidget"
        /**
         * Extra key read only by parse and written only by start.
         */
        private const val EXTRA_PRESSED = "pressedAtMs"

        // Session budget: wake lock timeout and forced-stop delay.
        internal const val SESSION_CAP_MS = 75_000L

        /**
         * Set in onCreate and cleared in onDestroy only by the same instance.
         */
        private var instance: GuliUplinkService? = null

        /** Elapsed-realtime deadline of the active session (0 = idle). */
        @Volatile
        var holdUntilElapsed: Long = 0L

        /**
         * Start (or top up) the session for `req`. Returns `false` when the
         * platform rejects or fails the service start.
         */
        fun start(
            context: Context,
            req: WidgetActionRunner.Request,
        ): Boolean {
            // Optional fields become extras only when non-null, so parse's hasExtra and null
            // checks map their absence back to null.
            val intent =
                Intent(context, GuliUplinkService::class.java)
                    .putExtra(
                        GuliWidgetActionReceiver.EXTRA_ACTION,
                        req.action,
                    )
                    .putExtra(EXTRA_PRESSED, req.pressedAtMs)
            req.babyUuid?.let {
                intent.putExtra(GuliWidgetActionReceiver.EXTRA_BABY, it)
            }
            req.ml?.let { intent.putExtra(GuliWidgetActionReceiver.EXTRA_ML, it) }
            req.side?.let {
                intent.putExtra(
                    GuliWidgetActionReceiver.EXTRA_SIDE,
                    it,
                )
            }
            req.kind?.let {
                intent.putExtra(
                    GuliWidgetActionReceiver.EXTRA_KIND,
                    it,
                )
            }
            // IllegalStateException and SecurityException from the start call are logged and
            // turned into false.
            return try {
                val name: ComponentName? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(intent)
                    } else {
                        context.startService(intent)
                    }
                // startService returns null when the service cannot be found, which also yields
                // false.
                name != null
            } catch (error: IllegalStateException) {
                Log.w(
                    TAG,
                    "uplink service rejected: ${error.javaClass.simpleName}",
                )
                false
            } catch (error: SecurityException) {
                Log.w(
                    TAG,
                    "uplink service rejected: ${error.javaClass.simpleName}",
                )
                false
            }
        }
    }
}
