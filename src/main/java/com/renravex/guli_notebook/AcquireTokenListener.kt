/*
 * Maps each token callback from the auth SDK to at most one final result. The JSON message is
 * parsed into a TokenRet, and its code picks success, a failure code or an auth-page-shown notice.
 * Every final path goes through the provider's finishSuccess or finishFailure with the shared
 * settled flag, so callbacks that arrive after the attempt has ended are dropped.
 */
package com.renravex.guli_notebook

import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import java.util.concurrent.atomic.AtomicBoolean

/** 取号结果监听：认证页拉起、取号成功或失败都在这里处理。 */
internal class AcquireTokenListener(
    private val settled: AtomicBoolean,
    private val provider: AliyunOneClickTokenProvider,
    private val onFailure: (String) -> Unit,
    private val onAuthPageShown: () -> Unit,
    private val onSuccess: (String) -> Unit
) : TokenResultListener {

    override fun onTokenSuccess(msg: String?) {
        // A null or unparseable message becomes null here and ends the attempt as
        // ONE_CLICK_MALFORMED_RESULT.
        val ret = runCatching { TokenRet.fromJson(msg) }.getOrNull()
        if (ret == null) {
            provider.finishFailure(settled, provider, onFailure, "ONE_CLICK_MALFORMED_RESULT")
            return
        }
        when (ret.code) {
            // 600001：认证页已拉起。这不是终态，后续还会有取号成功或失败回调，因此不在此结束。
            "600001" -> if (!settled.get()) provider.main.post { invokeAuthPageShown(onAuthPageShown) }

            "600000" -> {
                val token = ret.token
                // A success code with a null or blank token is still reported as a failure and
                // never reaches onSuccess.
                if (token.isNullOrBlank()) {
                    provider.finishFailure(settled, provider, onFailure, "ONE_CLICK_EMPTY_TOKEN")
                } else {
                    provider.finishSuccess(settled, provider, onSuccess, token)
                }
            }

            else -> provider.finishFailure(settled, provider, onFailure, provider.sdkCode(ret.code))
        }
    }

    override fun onTokenFailed(msg: String?) {
        // An unparseable message leaves ret null, so the else branch gets sdkCode(null), which is
        // ONE_CLICK_FAILED_UNKNOWN; any other code X becomes ONE_CLICK_FAILED_X.
        val ret = runCatching { TokenRet.fromJson(msg) }.getOrNull()
        when (ret?.code) {
            // 以下三类错误码视为用户取消。
            "700000",
            "700010",
            "700011" -> provider.finishFailure(settled, provider, onFailure, "ONE_CLICK_USER_CANCEL")

            else -> provider.finishFailure(settled, provider, onFailure, provider.sdkCode(ret?.code))
        }
    }

    companion object {
        @JvmStatic fun invokeAuthPageShown(onAuthPageShown: () -> Any?) { onAuthPageShown.invoke() }
    }
}
