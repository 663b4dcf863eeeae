/*
 * Runs one-click phone-number login through PhoneNumberAuthHelper, with all SDK work on the main
 * thread. acquireToken checks the SDK key, the page style and the inFlight flag, then posts
 * startAuth, which configures the helper and the page and requests a token. The listener, the page
 * callbacks and any thrown error all end the attempt through finishFailure or finishSuccess. Each
 * attempt owns a settled flag, so only the first outcome is delivered; that winner clears inFlight
 * and posts a teardown before calling back. prefetch posts runPrefetch, whose PrefetchListener
 * reports one result.
 */
package com.renravex.guli_notebook

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.model.TokenRet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * AliyunOneClickTokenProvider
 *
 * [OneClickLoginPlugin.OneClickTokenProvider] 的实现，底层直接调阿里云号码认证 SDK
 * (PhoneNumberAuthHelper)。
 *
 * 使用时机：
 * - acquireToken —— 拉起一键登录页并取号，用户点认证 -> 拿 token -> 回调 onSuccess；
 *   点微信 -> 回调 onWeChat 并收起认证页。
 * - prefetch —— accelerateLoginPage 预取，只回报结果，不做用户可见的页面展示。
 *
 * SDK 调用顺序：accelerateLoginPage / getLoginToken 都在 setAuthSDKInfo 之后调用；
 * 结束时先 reset 认证页配置，再 quitLoginPage 收起页面。
 */
internal class AliyunOneClickTokenProvider(
  private val activity: Activity,
  private val sdkKey: String
) : OneClickLoginPlugin.OneClickTokenProvider {

  /**
   * Every SDK call and caller callback in this class is posted through this handler, so results
   * reach callers on the main looper whatever thread triggered the finish.
   */
  internal val main = Handler(Looper.getMainLooper())

  /**
   * 同一时间只允许一次取号；重复调用直接回调 ONE_CLICK_BUSY。
   */
  private val inFlight = AtomicBoolean(false)

  /**
   * Passed to getInstance during prefetch, so token results from that helper are ignored and only
   * PrefetchListener reports.
   */
  private val idleTokenListener = IdleTokenListener()

  /**
   * Written by startAuth and runPrefetch, whichever ran last. The finish steps reset and quit the
   * page on this instance, and they skip that while it is still null.
   */
  @Volatile
  private var helper: PhoneNumberAuthHelper? = null

  override fun acquireToken(
    style: AliyunAuthPageStyle?,
    onAuthPageShown: () -> Unit,
    onWeChat: (String) -> Unit,
    onSuccess: (String) -> Unit,
    onFailure: (String) -> Unit
  ) {
    // Early rejects are posted, not called directly, so onFailure still runs on the main thread. A
    // blank key reports ONE_CLICK_NO_SDK_KEY and a null style reports ONE_CLICK_NO_PAGE_STYLE,
    // both before inFlight is taken.
    if (sdkKey.isBlank()) {
      main.post { reportCancel(onFailure) }
      return
    }
    if (style == null) {
      main.post { reportUnavailable(onFailure) }
      return
    }
    // Only one caller can move inFlight from false to true. A second call made before that attempt
    // settles gets ONE_CLICK_BUSY.
    if (!inFlight.compareAndSet(false, true)) {
      main.post { reportTimeout(onFailure) }
      return
    }
    // A fresh flag for each attempt, shared by the listener, the page callbacks and the error
    // path, so the first of them to finish wins.
    val settled = AtomicBoolean(false)
    val listener = AcquireTokenListener(settled, this, onFailure, onAuthPageShown, onSuccess)
    main.post { startAuth(this, listener, style, settled, onFailure, onWeChat) }
  }

  override fun prefetch(onAvailable: (String) -> Unit, onUnavailable: (String) -> Unit) {
    if (sdkKey.isBlank()) {
      main.post { reportFailure(onUnavailable) }
      return
    }
    val settled = AtomicBoolean(false)
    main.post { runPrefetch(this, settled, onAvailable, onUnavailable) }
  }

  private fun startAuth(
    provider: AliyunOneClickTokenProvider,
    listener: AcquireTokenListener,
    style: AliyunAuthPageStyle,
    settled: AtomicBoolean,
    onFailure: (String) -> Unit,
    onWeChat: (String) -> Unit
  ) {
    // Any exception from creating the helper through getLoginToken ends the attempt as
    // ONE_CLICK_SDK_UNAVAILABLE, unless it has already settled.
    runCatching {
      val h = PhoneNumberAuthHelper.getInstance(provider.activity, listener)
      provider.helper = h
      h.setAuthSDKInfo(provider.sdkKey)
      h.setAuthListener(listener)
      // 微信入口只在可用时提供；点击后先通知微信登录，再结束本次取号。
      val onWeChatClick: (() -> Unit)? =
        if (WeChatSignInPlugin.isAvailableForAuthPage(provider.activity)) {
          {
            // The settled check keeps onWeChat from firing after another outcome; the failure then
            // reported is ONE_CLICK_FAILED_700001.
            if (!settled.get()) onWeChat.invoke("wechat")
            finishFailure(settled, provider, onFailure, provider.sdkCode("700001"))
          }
        } else {
          null
        }
      // The first page callback ends the attempt as ONE_CLICK_USER_CANCEL and the second as
      // ONE_CLICK_FAILED_700001.
      AliyunAuthPageConfigurator.apply(
        provider.activity,
        h,
        style,
        { tryMarkAttempt(settled, provider, onFailure) },
        { failWithSdkError(this, settled, provider, onFailure) },
        onWeChatClick
      )
      // The result comes back later through the listener given to getInstance and setAuthListener,
      // with an 8000 ms timeout.
      h.getLoginToken(provider.activity, TOKEN_TIMEOUT_MS)
    }.onFailure {
      finishFailure(settled, provider, onFailure, "ONE_CLICK_SDK_UNAVAILABLE")
    }
  }

  internal fun finishFailure(
    settled: AtomicBoolean,
    provider: AliyunOneClickTokenProvider,
    onFailure: (String) -> Unit,
    token: String
  ) {
    // Only the first finish of an attempt gets past this check; later calls from the listener, the
    // page callbacks or the catch block return here. inFlight is cleared at once, before the
    // posted teardown runs.
    if (!settled.compareAndSet(false, true)) return
    provider.inFlight.set(false)
    provider.main.post { runFinishFailure(provider, onFailure, token) }
  }

  private fun runFinishFailure(
    provider: AliyunOneClickTokenProvider,
    onFailure: (String) -> Unit,
    token: String
  ) {
    // Teardown comes before the callback; if no helper exists yet, only onFailure runs.
    provider.helper?.let {
      AliyunAuthPageConfigurator.reset(it)
      it.quitLoginPage()
    }
    onFailure.invoke(token)
  }

  internal fun finishSuccess(
    settled: AtomicBoolean,
    provider: AliyunOneClickTokenProvider,
    onSuccess: (String) -> Unit,
    token: String
  ) {
    // Uses the same once-only check and the same settled flag as finishFailure, so success and
    // failure exclude each other.
    if (!settled.compareAndSet(false, true)) return
    provider.inFlight.set(false)
    // 成功路径同样收起认证页。
    provider.main.post { runFinishSuccess(provider, onSuccess, token) }
  }

  private fun runFinishSuccess(
    provider: AliyunOneClickTokenProvider,
    onSuccess: (String) -> Unit,
    token: String
  ) {
    provider.helper?.let {
      AliyunAuthPageConfigurator.reset(it)
      it.quitLoginPage()
    }
    onSuccess.invoke(token)
  }

  /**
   * For example, null or blank gives ONE_CLICK_FAILED_UNKNOWN and "700001" gives
   * ONE_CLICK_FAILED_700001.
   */
  internal fun sdkCode(code: String?): String =
    if (code.isNullOrBlank()) "ONE_CLICK_FAILED_UNKNOWN" else "ONE_CLICK_FAILED_$code"

  /**
   * An unparseable message or a missing code gives ONE_CLICK_PREFETCH_UNKNOWN; a code X gives
   * ONE_CLICK_PREFETCH_X.
   */
  internal fun prefetchCode(msg: String?): String {
    val code = runCatching { TokenRet.fromJson(msg) }.getOrNull()?.code
    return if (code.isNullOrBlank()) "ONE_CLICK_PREFETCH_UNKNOWN" else "ONE_CLICK_PREFETCH_$code"
  }

  private fun runPrefetch(
    provider: AliyunOneClickTokenProvider,
    settled: AtomicBoolean,
    onAvailable: (String) -> Unit,
    onUnavailable: (String) -> Unit
  ) = runCatching {
    // Stores this instance in helper, just as startAuth does.
    val h = PhoneNumberAuthHelper.getInstance(provider.activity, provider.idleTokenListener)
    provider.helper = h
    h.setAuthSDKInfo(provider.sdkKey)
    // The 3000 ms prefetch shares settled with the catch block below, so a thrown error and a
    // listener callback cannot both report.
    h.accelerateLoginPage(PREFETCH_TIMEOUT_MS, PrefetchListener(settled, provider, onAvailable, onUnavailable))
  }.onFailure {
    if (settled.compareAndSet(false, true)) provider.main.post { reportClosed(onUnavailable) }
  }

  companion object {
    // 取号超时（毫秒）。
    private const val TOKEN_TIMEOUT_MS = 8_000
    // 预取超时（毫秒）。
    private const val PREFETCH_TIMEOUT_MS = 3_000

    // Static entries of the posted replies and page callbacks above, for the merged lambda classes.
    @JvmStatic fun reportCancel(onFailure: (String) -> Unit) { onFailure.invoke("ONE_CLICK_NO_SDK_KEY") }
    @JvmStatic fun reportUnavailable(onFailure: (String) -> Unit) { onFailure.invoke("ONE_CLICK_NO_PAGE_STYLE") }
    @JvmStatic fun reportTimeout(onFailure: (String) -> Unit) { onFailure.invoke("ONE_CLICK_BUSY") }
    @JvmStatic fun reportFailure(onUnavailable: (String) -> Unit) { onUnavailable.invoke("ONE_CLICK_NO_SDK_KEY") }
    @JvmStatic fun reportClosed(onUnavailable: (String) -> Unit) { onUnavailable.invoke("ONE_CLICK_SDK_UNAVAILABLE") }

    /**
     * Reports ONE_CLICK_USER_CANCEL through the once-only check and returns Unit typed as Any.
     */
    @JvmStatic fun tryMarkAttempt(settled: AtomicBoolean, provider: AliyunOneClickTokenProvider, onFailure: (String) -> Unit): Any {
      provider.finishFailure(settled, provider, onFailure, "ONE_CLICK_USER_CANCEL")
      return Unit
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun failWithSdkError(self: AliyunOneClickTokenProvider, settled: AtomicBoolean, provider: AliyunOneClickTokenProvider, onFailure: (String) -> Any?): Any {
      self.finishFailure(settled, provider, onFailure as (String) -> Unit, provider.sdkCode("700001"))
      return Unit
    }

    @JvmStatic fun requestToken(provider: AliyunOneClickTokenProvider, listener: AcquireTokenListener, style: AliyunAuthPageStyle,
      settled: AtomicBoolean, onFailure: (String) -> Unit, onWeChat: (String) -> Unit) =
      provider.startAuth(provider, listener, style, settled, onFailure, onWeChat)

    @JvmStatic fun finishOnce(provider: AliyunOneClickTokenProvider, settled: AtomicBoolean, onAvailable: (String) -> Unit,
      onUnavailable: (String) -> Unit) { provider.runPrefetch(provider, settled, onAvailable, onUnavailable) }

    @JvmStatic fun postToken(provider: AliyunOneClickTokenProvider, onFailure: (String) -> Unit, token: String) =
      provider.runFinishFailure(provider, onFailure, token)

    @JvmStatic fun postTokenResult(provider: AliyunOneClickTokenProvider, onSuccess: (String) -> Unit, token: String) =
      provider.runFinishSuccess(provider, onSuccess, token)
  }
}
