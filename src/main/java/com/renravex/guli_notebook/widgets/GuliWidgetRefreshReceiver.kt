package com.renravex.guli_notebook.widgets

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Refreshes all widgets on an explicit refresh broadcast, on wall-clock or
 * time-zone changes, after boot and after a package update. Only the
 * explicit refresh also refreshes the summary.
 */
class GuliWidgetRefreshReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Allow-list the action.
        val withSummary = when (intent.action) {
            "com.renravex.guli.WIDGET_REFRESH" -> true

            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIMEZONE_CHANGED,
            Intent.ACTION_TIME_CHANGED,
            -> false

            else -> return
        }
        // Holds the broadcast open while the thread runs; finish is in finally so it is called
        // even if refresh throws.
        val pending = goAsync()
        // Refresh off the main thread; finish the broadcast in any case.
        Thread {
            try {
                GuliWidgetProvider.refreshAll(context, sync = true)
                if (withSummary) WidgetSummarySync.refreshIfDue(context)
            } finally {
                pending.finish()
            }
        }.start()
    }
}
