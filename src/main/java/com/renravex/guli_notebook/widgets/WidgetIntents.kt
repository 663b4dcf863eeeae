/*
 * Builds the PendingIntents that widget views attach to taps: deep links that open MainActivity on
 * a babynote URI, a plain launcher open, and broadcasts to GuliWidgetActionReceiver. Every method
 * passes request code 0 and FLAGS, so Android tells two of them apart only by the Intent's action,
 * data URI, class and categories, never by extras.
 */
package com.renravex.guli_notebook.widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renravex.guli_notebook.MainActivity

object WidgetIntents {

    val scheme: String get() = "babynote"

    /**
     * FLAG_UPDATE_CURRENT makes a later request for a matching Intent overwrite the existing
     * PendingIntent's extras rather than keep stale ones; FLAG_IMMUTABLE stops the sender from
     * filling in the Intent.
     */
    private const val FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

    /**
     * Deep link into the app: [scheme]://[authority] with [extras] as query
     * parameters, opened in [MainActivity].
     */
    fun link(
        context: Context,
        authority: String,
        extras: Map<String, String> = emptyMap()
    ): PendingIntent {
        val b = Uri.Builder().scheme(scheme).authority(authority)
        extras.forEach { (k, v) -> b.appendQueryParameter(k, v) }
        // SINGLE_TOP delivers the link to MainActivity when it is already on top instead of
        // stacking a copy; NEW_TASK is needed because the start comes from outside an activity.
        val intent = Intent(android.content.Intent.ACTION_VIEW, b.build())
            .setClass(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return PendingIntent.getActivity(context, 0, intent, FLAGS)
    }

    /**
     * Opens [entry] for the given baby and the snapshot's family; falls back to
     * a plain app open when either id is missing.
     */
    fun widgetOpen(
        context: Context,
        snap: WidgetSnap,
        babyUuid: String?,
        entry: String
    ): PendingIntent {
        val family = snap.familyUuid
        // A null or empty id on either side falls back to openApp, so the tap still opens the app
        // but targets no baby or entry.
        return if (babyUuid.isNullOrEmpty() || family.isNullOrEmpty()) openApp(context)
        else link(context, "widget-open", mapOf(
            "baby" to babyUuid, "family" to family,
            "entry" to entry))
    }

    fun openApp(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return PendingIntent.getActivity(context, 0, intent, FLAGS)
    }

    fun deepBreast(context: Context) = link(context, "feed-breast")

    fun deepBreastBottle(context: Context) = link(context, "feed-breast-bottle")

    fun deepFormula(context: Context) = link(context, "feed-formula")

    fun deepPump(context: Context) = link(context, "pump")

    fun deepTimeline(context: Context) = link(context, "timeline")

    /**
     * Broadcast to [GuliWidgetActionReceiver] for a one-tap widget action. The data URI
     * carries [widgetId] and [actionId] so each widget's actions stay distinct.
     */
    fun action(
        context: Context,
        widgetId: Int,
        actionId: String,
        action: String,
        baby: String?,
        kind: String,
        ml: Int? = null,
        side: String? = null
    ): PendingIntent {
        val intent = Intent(context, GuliWidgetActionReceiver::class.java)
            .setAction(GuliWidgetActionReceiver.ACTION)
            .setData(
                Uri.parse(
                    "guli-widget://action/$widgetId/$actionId")
            )
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
        intent.putExtra("action", action)
        intent.putExtra("kind", kind)
        // babyUuid, ml and side are put only when non-null, so the receiver sees them as absent; a
        // later call with the same widgetId and actionId replaces these extras.
        baby?.let { intent.putExtra("babyUuid", it) }
        ml?.let { intent.putExtra("ml", it) }
        side?.let { intent.putExtra("side", it) }
        return PendingIntent.getBroadcast(context, 0, intent, FLAGS)
    }
}
