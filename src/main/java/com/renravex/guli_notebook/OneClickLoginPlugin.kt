package com.renravex.guli_notebook

import android.app.Activity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

/**
 * Bridge for carrier one-click sign-in over the [CHANNEL] method channel.
 *
 * - `prefetch` → the carrier vendor (blank reported as "unknown"), or an error code.
 * - `acquireToken{chrome, metrics, texts}` → the login token, or an error code. While it runs, Dart
 *   is told `authPageCovered` once the auth page is up, and `switchMethod("wechat")` when the user
 *   picks WeChat on it (the call then ends as ONE_CLICK_FAILED_700001).
 *
 * The token is handed to Dart as is; this plugin never exchanges it for a phone number itself.
 */
object OneClickLoginPlugin {
  const val CHANNEL = "guli.auth.one_click"

  /** Key of the number-auth console; a placeholder until one is issued. A blank key answers ONE_CLICK_NO_SDK_KEY. */
  private const val SDK_KEY = "YOUR_NUMBER_AUTH_SDK_KEY"

  internal interface OneClickTokenProvider {
    fun acquireToken(
      style: AliyunAuthPageStyle?,
      onAuthPageShown: () -> Unit,
      onWeChat: (String) -> Unit,
      onSuccess: (String) -> Unit,
      onFailure: (String) -> Unit
    )

    fun prefetch(onAvailable: (String) -> Unit, onUnavailable: (String) -> Unit)
  }

  @JvmStatic
  fun register(flutterEngine: FlutterEngine, activity: Activity) {
    val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
    val provider: OneClickTokenProvider = AliyunOneClickTokenProvider(activity, SDK_KEY)
    channel.setMethodCallHandler { call, result ->
      when (call.method) {
        "prefetch" -> provider.prefetch(
          { replyWithUnknownIfBlank(result, it) },
          { replyWithErrorCode(result, it) }
        )
        // A missing or incomplete style reaches the provider as null and ends as ONE_CLICK_NO_PAGE_STYLE.
        "acquireToken" -> provider.acquireToken(
          AliyunAuthPageStyle.from(call.arguments),
          { notifyAuthPageCovered(channel) },
          { channel.invokeMethod("switchMethod", it) },
          { replyWithToken(result, it) },
          { replyWithError(result, it) }
        )
        else -> result.notImplemented()
      }
    }
  }

  @JvmStatic
  fun notifyAuthPageCovered(channel: MethodChannel): Any {
    channel.invokeMethod("authPageCovered", null)
    return Unit
  }

  @JvmStatic
  fun replyWithUnknownIfBlank(result: MethodChannel.Result, vendor: String): Any {
    result.success(vendor.ifBlank { "unknown" })
    return Unit
  }

  @JvmStatic
  fun replyWithErrorCode(result: MethodChannel.Result, code: String): Any {
    result.error(code, null, null)
    return Unit
  }

  @JvmStatic
  fun replyWithToken(result: MethodChannel.Result, token: String): Any {
    result.success(token)
    return Unit
  }

  @JvmStatic
  fun replyWithError(result: MethodChannel.Result, code: String): Any {
    result.error(code, null, null)
    return Unit
  }
}
