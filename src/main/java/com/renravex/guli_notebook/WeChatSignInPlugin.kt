package com.renravex.guli_notebook

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.renravex.BabyNotebook.wxapi.WeChatOpen
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import io.flutter.embedding.engine.FlutterEngine
import ne.p_2
import ne.q

/**
 * Bridge for WeChat native sign-in over the [CHANNEL] method channel.
 *
 * Sign-in is: SendAuth request → WeChat response delivered to [handleAuthResponse] → `{code, state}`
 * handed to Dart. This plugin only passes the code on and never exchanges it itself.
 */
internal object WeChatSignInPlugin {
    const val CHANNEL = "guli.auth.wechat"
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    private val main = Handler(Looper.getMainLooper())
    private var pending: p_2? = null
    private var pendingState: String? = null

    /**
     * Whether the host was stopped while the current round is pending. Set to true only by
     * [onHostStopped]; [onHostResumed] reads it so that a resume without a prior stop does not arm the
     * grace timer.
     */
    private var leftAppDuringRound = false

    /** How long [onHostResumed] waits for [handleAuthResponse] before treating the round as cancelled. */
    private const val RETURN_WITHOUT_RESPONSE_GRACE_MS = 1000L

    fun register(binding: FlutterEngine, context: Context) {
        val channel = q(binding.dartExecutor.binaryMessenger, CHANNEL)
        // isAvailable / authorize / cancel; the auth response arrives via handleAuthResponse instead
        channel.b { call, result ->
            when (call.a) {
                "isAvailable" -> result.success(isAvailable(context))
                "authorize" -> authorize(context, call.b, result)
                "cancel" -> {
                    // Succeeds even when no round is pending.
                    finish(null, null, "WECHAT_USER_CANCEL")
                    result.success(null)
                }
                else -> result.notImplemented()
            }
        }
    }

    fun handleAuthResponse(code: String?, state: String?, errorCode: Int) {
        // Handled on the main looper, where the grace timer also runs, so the two never overlap on
        // pending.
        main.post {
            when (errorCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val expectedState = pendingState
                    if (code.isNullOrEmpty()) {
                        finish(null, null, "WECHAT_INVALID_CREDENTIAL")
                    } else if (
                        state.isNullOrEmpty() ||
                        expectedState.isNullOrEmpty() ||
                        state != expectedState
                    ) {
                        finish(null, null, "WECHAT_STATE_MISMATCH")
                    } else {
                        finish(code, state, null)
                    }
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> finish(null, null, "WECHAT_USER_CANCEL")
                BaseResp.ErrCode.ERR_AUTH_DENIED -> finish(null, null, "WECHAT_AUTH_DENIED")
                else -> finish(null, null, "WECHAT_PROVIDER_UNAVAILABLE")
            }
        }
    }

    fun isAvailableForAuthPage(context: Context): Boolean = isAvailable(context)

    /** Called when the host is stopped; marks [leftAppDuringRound] while a round is pending. */
    fun onHostStopped() {
        if (pending != null) leftAppDuringRound = true
    }

    /**
     * Called when the host resumes. If a round is pending and the host was stopped since it began, waits
     * [RETURN_WITHOUT_RESPONSE_GRACE_MS] for a response and then cancels that round if it is still the
     * pending one.
     */
    fun onHostResumed() {
        val round = pending ?: return
        // A resume with no stop before it keeps waiting for the response.
        if (!leftAppDuringRound) return
        main.postDelayed({ handleHostResumed(round) }, RETURN_WITHOUT_RESPONSE_GRACE_MS)
    }

    @JvmStatic
    fun handleHostResumed(round: p_2) {
            // Compare identity: the round may have settled and a new one begun during the grace window.
            if (pending === round) finish(null, null, "WECHAT_USER_CANCEL")
    }

    private fun authorize(context: Context, arguments: Any?, pending: p_2) {
        // Settle any earlier round as cancelled before starting a new one, so its caller is not
        // left waiting.
        finish(null, null, "WECHAT_USER_CANCEL")
        val args = arguments as? Map<String, Any?>
        val state = args?.get("state") as? String
        if (state.isNullOrEmpty()) {
            pending.error("WECHAT_INVALID_CREDENTIAL", null, null)
            return
        }
        val api = registeredApi(context)
        if (api == null) {
            pending.error("WECHAT_NOT_INSTALLED", null, null)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = state
        // The round becomes pending only after the checks pass; the errors above go straight to
        // this result.
        this.pending = pending
        pendingState = state
        leftAppDuringRound = false
        // If sendReq returns false, the error goes through finish, which also clears the state
        // just set.
        if (!api.sendReq(req)) finish(null, null, "WECHAT_NOT_INSTALLED")
    }

    private fun finish(code: String?, state: String?, error: String?) {
        // With no round pending this does nothing, so late or duplicate responses and extra
        // cancels are ignored.
        val result = pending ?: return
        pending = null
        pendingState = null
        leftAppDuringRound = false
        if (error != null) result.error(error, null, null)
        else result.success(mapOf("code" to code, "state" to state))
    }

    private fun isAvailable(context: Context): Boolean = registeredApi(context) != null

    private fun registeredApi(context: Context): IWXAPI? =
        runCatching {
            val api = WeChatOpen.INSTANCE.api(context)
            // Null when registration fails, WeChat is not installed, or any call throws.
            if (api.registerApp("YOUR_WECHAT_APP_ID") && api.isWXAppInstalled) api else null
        }.getOrNull()
}
