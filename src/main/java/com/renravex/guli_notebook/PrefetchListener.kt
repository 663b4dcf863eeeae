/*
 * Reports one prefetch outcome for runPrefetch. The first SDK callback flips the shared settled
 * flag and posts onAvailable or onUnavailable to the main handler. Later callbacks, and any that
 * arrive after runPrefetch's error path has reported, are dropped.
 */
package com.renravex.guli_notebook

import com.mobile.auth.gatewayauth.PreLoginResultListener
import java.util.concurrent.atomic.AtomicBoolean

/** 预取结果监听：只回报一次结果，不触发任何页面展示。 */
internal class PrefetchListener(
    private val settled: AtomicBoolean,
    private val provider: AliyunOneClickTokenProvider,
    private val onAvailable: (String) -> Unit,
    private val onUnavailable: (String) -> Unit
) : PreLoginResultListener {

    override fun onTokenSuccess(vendor: String?) {
        if (!settled.compareAndSet(false, true)) return
        provider.main.post { deliverPrefetchToken(onAvailable, vendor) }
    }

    override fun onTokenFailed(vendor: String?, msg: String?) {
        if (!settled.compareAndSet(false, true)) return
        provider.main.post { deliverPrefetched(provider, onUnavailable, msg) }
    }

    companion object {
        /**
         * A null vendor is delivered as an empty string.
         */
        @JvmStatic fun deliverPrefetchToken(onAvailable: (String) -> Any?, vendor: String?) { onAvailable.invoke(vendor ?: "") }

        /**
         * The failure is passed on as the prefetchCode built from the SDK message, for example
         * ONE_CLICK_PREFETCH_UNKNOWN when it cannot be parsed.
         */
        @JvmStatic fun deliverPrefetched(provider: AliyunOneClickTokenProvider, onUnavailable: (String) -> Unit, msg: String?) {
            onUnavailable.invoke(provider.prefetchCode(msg))
        }
    }
}
