/*
 * Arms a single AlarmManager alarm that broadcasts to GuliWidgetRefreshReceiver, and listens for
 * clock changes. schedule cancels the alarm when no widget exists. Otherwise it gathers the
 * snapshots, asks WidgetClock for the next clock-driven time, adds a 15-minute refresh while a
 * stored credential is unexpired, and arms the earliest time plus one second. Every call builds
 * the same PendingIntent, so each schedule replaces the previous alarm.
 */
package com.renravex.guli_notebook.widgets

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** 用 [AlarmManager] 排下一次微件刷新（Doze 时仍发）。 */
object WidgetRefreshScheduler {

    const val ACTION: String = "com.renravex.guli.WIDGET_REFRESH"

    private fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, GuliWidgetRefreshReceiver::class.java)
            .setAction(ACTION)
        // Request code 0 and the fixed action make every call yield the same PendingIntent. This
        // lets cancel and set act on one alarm, and FLAG_UPDATE_CURRENT refreshes its extras
        // rather than creating another.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /** 系统时间 / 时区变化时触发微件刷新。 */
    fun observeSystemClock(context: Context) {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
        // The receiver is registered at runtime as not exported. Time-changed and timezone-changed
        // are system broadcasts, so they still reach it.
        ContextCompat.registerReceiver(
            context,
            GuliWidgetRefreshReceiver(),
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
    }

    fun schedule(context: Context) {
        val app = context.applicationContext
        // Without an AlarmManager, scheduling is skipped silently.
        val am = app.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val pi = pendingIntent(app)
        // With no widget placed, any pending alarm is cancelled, so refreshes stop until schedule
        // runs again with a widget present.
        if (!GuliWidgetProvider.hasAnyWidget(app)) {
            am.cancel(pi)
            return
        }
        val now = System.currentTimeMillis()
        val source = GuliWidgetStore.source(app)
        val roster = source.roster()
        // Snapshots are taken per baby in the roster, and babies without a snapshot are dropped.
        // With no roster, the single legacy snapshot is used, otherwise an empty list.
        val snapshots = roster?.babies?.mapNotNull { source.snapshot(it.uuid) }
            ?: source.legacySnapshot()?.let(::listOf)
            ?: emptyList()
        val hasHidden = snapshots.any { !it.widgetShowsSeconds }
        // Second-level timing is wanted when the host is coarse or some snapshot hides seconds,
        // and only if hasAnyWidget with true also holds.
        val hasSeconds = (WidgetClock.coarseHost || hasHidden) && GuliWidgetProvider.hasAnyWidget(app, true)
        val clockDueAt = WidgetClock.nextRefresh(snapshots, now, hasSeconds)
        val credentialDueAt = WidgetCredentialStore.load(app)?.takeUnless { it.isExpired(now) }?.let {
            // 凭证有效时至多 15 分钟后再刷新一次。
            now + 15 * 60_000L
        }
        // Takes the earlier due time plus 1000 ms. For example, a clock due at now+40_000 and a
        // credential due at now+900_000 give now+41_000.
        val due = listOfNotNull(clockDueAt, credentialDueAt).min() + 1000L
        try {
            // This is a non-wakeup wall-clock alarm allowed during idle. Any exception is
            // swallowed, which leaves no new alarm armed.
            am.setAndAllowWhileIdle(AlarmManager.RTC, due, pi)
        } catch (_: Throwable) {
            // 调度失败时忽略。
        }
    }
}
