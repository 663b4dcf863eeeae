/*
 * Keeps one widget credential as JSON text in private shared preferences and parses it back into a
 * Credential. load returns null when the text is missing or unparsable, or when token, baseUrl or
 * expiresAtMs cannot be read. A rejection time sits under its own key, and clear removes only the
 * credential, so that mark outlives it. Every write uses commit, which returns only once the write
 * is done.
 */
package com.renravex.guli_notebook.widgets

import android.content.Context
import org.json.JSONObject

// [rejectedAtMs] holds the time at which the stored credential was marked rejected.
object WidgetCredentialStore {
    data class Credential(
        val token: String,
        val expiresAtMs: Long,
        val baseUrl: String,
        val protocolVersion: Int,
        val client: JSONObject,
        val headers: JSONObject,
        val serverFamilyUuid: String?,
    ) {
        /**
         * The check is inclusive: when nowMs equals expiresAtMs, the credential already counts as
         * expired.
         */
        fun isExpired(nowMs: Long): Boolean = nowMs >= expiresAtMs
    }

    private const val FILE = "guli_widget_credential_v1"
    private const val KEY = "credential"
    private const val KEY_REJECTED = "rejectedAtMs"

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun store(
        context: Context,
        json: JSONObject,
    ) {
        prefs(context).edit().putString(KEY, json.toString()).commit()
    }

    fun load(context: Context): Credential? {
        val raw = prefs(context).getString(KEY, null) ?: return null
        val o =
            runCatching { JSONObject(raw) }.getOrNull() ?: run { return null }
        val token = o.str("token") ?: return null
        val baseUrl = o.str("baseUrl") ?: return null
        val expiresAtMs = o.optLongOrNull("expiresAtMs") ?: return null
        return Credential(
            token = token,
            expiresAtMs = expiresAtMs,
            baseUrl = baseUrl,
            protocolVersion = o.optInt("protocolVersion", 1),
            client = o.optJSONObject("client") ?: JSONObject(),
            headers = o.optJSONObject("headers") ?: JSONObject(),
            serverFamilyUuid = o.str("serverFamilyUuid"),
        )
    }

    fun markRejected(context: Context, atMs: Long) {
        prefs(context).edit().putLong(KEY_REJECTED, atMs).commit()
    }

    /**
     * A missing, zero or negative value reads as null, so 0 can never record a rejection.
     */
    fun rejectedAtMs(context: Context): Long? = prefs(context).getLong(KEY_REJECTED, 0L).takeIf { it > 0L }

    fun clear(context: Context) {
        prefs(context).edit().remove(KEY).commit()
    }
}
