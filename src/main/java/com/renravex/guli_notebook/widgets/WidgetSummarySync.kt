/*
 * Fetches a widget summary directly from the server while the app engine is not serving the widget
 * channel, then merges it into the widget store. refreshIfDue applies its gates in order: no
 * refresh already running, no ready engine, at least one placed widget, the refresh interval
 * elapsed, and a stored credential that has not expired. It records the attempt time before any
 * network work, so failed attempts still count against the interval. fetch posts a JSON envelope
 * with the credential's headers plus tracing headers, returns the response's data object or the
 * whole body when the response reports ok, and marks the credential rejected for the listed error
 * codes. Widgets are redrawn only when the merge reports changes.
 */
package com.renravex.guli_notebook.widgets

import android.content.Context
import android.util.Log
import com.renravex.guli_notebook.GuliEngineHost
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

object WidgetSummarySync {
    private const val TAG = "GuliWidget"
    private const val FILE = "guli_widget_v1"
    private const val KEY_LAST = "summary.lastAttemptAt"
    private const val TIMEOUT_MS = 4_000
    /**
     * Generated once per process and sent on every request, while the trace id is new for each
     * request.
     */
    private val launchId = UUID.randomUUID().toString()

    const val ACTION = "sync.widget.summary"
    /**
     * 900,000 ms is 15 minutes.
     */
    const val REFRESH_INTERVAL_MS = 900_000L

    /**
     * Keeps a second caller from starting a fetch while one is in progress; the finally block
     * resets it.
     */
    @Volatile
    private var running = false

    /**
     * Codes that make the stored credential be marked rejected; http401 and http403 are the
     * fallback codes built from the HTTP status when the body carries no code.
     */
    private val rejects = setOf(
        "AUTHENTICATION_REQUIRED",
        "SESSION_REPLACED",
        "ACCOUNT_NOT_FOUND",
        "ACCOUNT_INACTIVE",
        "ACCOUNT_DELETING",
        "ACCOUNT_DELETED",
        "MEMBER_REMOVED",
        "LOCAL_CLEANUP_REQUIRED",
        "http401",
        "http403",
    )

    fun refreshIfDue(context: Context) {
        val app = context.applicationContext
        // When the engine exists and its Dart side is ready, that path handles refreshes and this
        // direct fetch stands down.
        if (running || (GuliEngineHost.peek() != null && WidgetChannelHost.dartReady)) return
        if (!GuliWidgetProvider.hasAnyWidget(app)) return

        val preferences = app.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        val now = System.currentTimeMillis()
        val elapsed = now - preferences.getLong(KEY_LAST, 0L)
        // With no stored attempt the default 0 gives a huge elapsed value, so the fetch proceeds;
        // a negative value from a clock set backwards also falls outside the range and proceeds.
        if (elapsed in 0 until REFRESH_INTERVAL_MS) return
        val credential = WidgetCredentialStore.load(app) ?: return
        if (credential.isExpired(now)) return
        // commit writes synchronously before the request, so a crash or failure still throttles
        // the next attempt for the full interval.
        preferences.edit().putLong(KEY_LAST, now).commit()

        running = true
        try {
            val summary = fetch(app, credential) ?: return
            // The merge returns a change count, and only a positive count triggers a synchronous
            // redraw of every widget.
            if (WidgetSummaryMerge.mergeIntoStore(app, summary, System.currentTimeMillis()) > 0) {
                GuliWidgetProvider.refreshAll(app, sync = true)
            }
        } catch (error: Exception) {
            // Only the exception class is logged, never its message.
            Log.w(TAG, "summary failed: ${error.javaClass.simpleName}")
        } finally {
            running = false
        }
    }

    private fun fetch(
        context: Context,
        credential: WidgetCredentialStore.Credential,
    ): JSONObject? {
        val envelope = JSONObject().apply {
            put("protocolVersion", credential.protocolVersion)
            put("action", ACTION)
            put("requestId", UUID.randomUUID().toString())
            put("client", credential.client)
            put("payload", JSONObject())
        }
        val connection = (URL(credential.baseUrl).openConnection() as HttpURLConnection)
        return try {
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            // The credential's headers are applied first, so the fixed headers set below replace
            // any of the same name.
            for (name in credential.headers.keys()) {
                credential.headers.str(name)?.let { connection.setRequestProperty(name, it) }
            }
            connection.setRequestProperty("content-type", "application/json")
            connection.setRequestProperty("authorization", "Bearer ${credential.token}")
            connection.setRequestProperty("x-guli-trace-id", UUID.randomUUID().toString())
            connection.setRequestProperty("x-guli-launch-id", launchId)
            connection.setRequestProperty("x-guli-client-time", clientTime(Date()))
            connection.setRequestProperty("x-guli-retry-count", "0")
            connection.outputStream.use { it.write(envelope.toString().toByteArray(Charsets.UTF_8)) }

            // For a non-2xx status the body comes from errorStream, which can be null; the empty
            // text then fails to parse, body becomes null and the code falls back to the status.
            val ok = connection.responseCode in 200..299
            val text = (if (ok) {
                connection.inputStream
            } else {
                connection.errorStream
            })?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            val body = runCatching { JSONObject(text) }.getOrNull()
            // A data object wins; otherwise a body with ok true is returned whole.
            body?.optJSONObject("data")?.let { return it }
            if (body?.optBoolean("ok") == true) return body
            val errorData = body?.optJSONObject("error")
            // Precedence is error.code, then top-level code, then the status, so a 401 with an
            // unparsable body yields http401, which marks the credential rejected.
            val code = errorData?.str("code")
                ?: body?.str("code")
                ?: "http${connection.responseCode}"
            if (code in rejects) {
                WidgetCredentialStore.markRejected(context, System.currentTimeMillis())
            }
            Log.w(TAG, "summary rejected: $code")
            null
        } finally {
            // Runs on every path, including the early returns of data or body.
            connection.disconnect()
        }
    }

    private fun clientTime(value: Date) =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(value)
}
