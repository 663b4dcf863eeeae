/*
 * Turns a widget button broadcast into a WidgetActionRunner.Request and hands it to
 * WidgetActionRunner.accept. goAsync keeps the broadcast open until the runner's callback finishes
 * it. The extra keys defined here are the same ones GuliUplinkService writes and reads.
 */
package com.renravex.guli_notebook.widgets

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives PendingIntents fired by the widget's quick-log buttons and hands
 * known actions to [WidgetActionRunner].
 */
class GuliWidgetActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcast actions are ignored.
        if (intent.action != ACTION) return
        val action = intent.getStringExtra(EXTRA_ACTION)?.trim().orEmpty()
        // Only names in the two sets pass; an unknown or blank action returns before goAsync, so
        // nothing is left pending.
        if (action !in QUEUEABLE && action !in STATE_MACHINE) return
        // The press time is taken on receipt, not from the intent.
        val promise = WidgetActionRunner.Request(
            action = action,
            babyUuid = intent.getStringExtra(EXTRA_BABY)?.takeIf {
                it.isNotBlank()
            },
            ml = if (intent.hasExtra(EXTRA_ML)) {
                intent.getIntExtra(EXTRA_ML, 0)
            } else {
                null
            },
            side = intent.getStringExtra(EXTRA_SIDE)?.takeIf {
                it.isNotBlank()
            },
            kind = intent.getStringExtra(EXTRA_KIND),
            pressedAtMs = System.currentTimeMillis(),
        )
        val application = context.applicationContext as Application
        // Keep the broadcast alive until the runner reports completion.
        val result = goAsync()
        // finishResult must run exactly once from the runner's callback; until then the pending
        // broadcast stays open.
        WidgetActionRunner.accept(application, promise) { finishResult(result) }
    }

    companion object {
        @JvmStatic
        fun finishResult(result: PendingResult): Any {
            // Returns Unit so it fits a callback typed to return Any.
            result.finish()
            return Unit
        }

        /**
         * Must match the action on the widget's PendingIntents.
         */
        const val ACTION = "com.renravex.guli.WIDGET_ACTION"
        const val EXTRA_ACTION = "action"
        const val EXTRA_BABY = "babyUuid"
        const val EXTRA_ML = "ml"
        const val EXTRA_SIDE = "side"
        const val EXTRA_KIND = "kind"

        // Breast-feeding session actions.
        val STATE_MACHINE = setOf(
            "breastStart",
            "breastPause",
            "breastEnd",
        )

        // One-shot record actions.
        val QUEUEABLE =
            setOf(
                "poop",
                "pee",
                "peePoop",
                "diaper",
                "diaper-pee",
                "diaper-poop",
                "diaper-both",
                "formula",
                "breastBottle",
                "sleepOn",
                "sleepOff",
                "burpOn",
                "burpOff",
                "sleep",
                "burp",
            )
    }
}
