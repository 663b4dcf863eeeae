/*
 * Exposes an Alipay `pay` method on a Flutter channel. The handler validates the order string,
 * picks the sandbox or online environment and queues a TaskRunnable on one background thread. The
 * runnable calls payV2, flattens its result into three string fields and posts the reply through
 * mainHandler, so the Flutter result is always answered on the main looper.
 */
package com.renravex.guli_notebook

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/** App 内支付宝 SDK 调起通道。 */
object ProPaymentPlugin {

    private const val TAG = "GuliAlipay"

    /** 支付宝 `payV2` 在调用线程阻塞，必须落在后台线程。 */
    private val payExecutor = Executors.newSingleThreadExecutor()

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Replies to Flutter with the payment result map. */
    @JvmStatic
    fun replySuccess(result: MethodChannel.Result, map: Map<*, *>) {
        result.success(map)
    }

    fun register(
        flutterEngine: FlutterEngine,
        activity: MainActivity,
    ) {
        // The weak reference lets a closed activity be collected while the handler stays
        // registered on the engine.
        val ref = WeakReference(activity)
        val channel =
            MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "com.renravex.guli/alipay")
        channel.setMethodCallHandler { call, result -> handlePayCall(ref, call, result) }
    }

    @JvmStatic
    fun replyPayFailure(result: MethodChannel.Result) {
        result.error("pay_failed", "支付宝调起失败", null)
    }

    @JvmStatic
    fun runPayV2(activity: MainActivity, orderString: String, result: MethodChannel.Result) =
        TaskRunnable(activity, orderString, result).run()

    /**
     * 后台 `payV2` 后把结果整理成 Map，再切回主线程答复 Flutter。
     */
    private class TaskRunnable(
        private val activity: MainActivity,
        private val orderString: String,
        private val result: MethodChannel.Result,
    ) : java.lang.Runnable {
        override fun run() {
            try {
                // `showLoading = true` 由 SDK 自带 loading；返回阻塞到收银台结束。
                val raw: MutableMap<String, String> =
                    PayTask(activity).payV2(orderString, true)
                val out =
                    hashMapOf(
                        "resultStatus" to (raw["resultStatus"] ?: ""),
                        "memo" to (raw["memo"] ?: ""),
                        "result" to (raw["result"] ?: ""),
                    )
                Log.i(
                    TAG,
                    "payV2 done status=${out["resultStatus"]} " +
                        "resultLen=${out["result"]?.length}",
                )
                mainHandler.post { replySuccess(result, out) }
            } catch (exception: Exception) {
                Log.e(TAG, "payV2 exception type=${exception.javaClass.simpleName}")
                // Any exception from PayTask becomes a pay_failed error, still posted so the reply
                // lands on the main thread.
                mainHandler.post { replyPayFailure(result) }
            }
        }
    }

    /**
     * 处理 `pay`：`payV2` 需离开主线程，结果通过主线程 Handler 答复。
     */
    private fun handlePayCall(
        ref: WeakReference<MainActivity>,
        call: MethodCall,
        result: MethodChannel.Result,
    ) {
        when (call.method) {
            "pay" -> {
                val orderString = call.argument<String>("orderString")
                if (orderString.isNullOrBlank()) {
                    Log.e(TAG, "pay missing orderString")
                    result.error("bad_args", "缺少 orderString", null)
                    return
                }
                // Only a boolean true selects the sandbox; a missing, null or string value means
                // online.
                val sandbox = call.argument<Any?>("sandbox") == true
                EnvUtils.setEnv(
                    if (sandbox) {
                        EnvUtils.EnvEnum.SANDBOX
                    } else {
                        EnvUtils.EnvEnum.ONLINE
                    },
                )
                val activity = ref.get()
                // Checked on the calling thread; once queued, the runnable holds a strong
                // reference to the activity until payV2 returns.
                if (activity == null || activity.isFinishing || activity.isDestroyed) {
                    Log.e(TAG, "pay no activity")
                    result.error("no_activity", "页面已关闭，无法调起支付宝", null)
                    return
                }
                Log.i(TAG, "payV2 start sandbox=$sandbox len=${orderString.length}")
                payExecutor.execute(
                    TaskRunnable(
                        activity = activity,
                        orderString = orderString,
                        result = result,
                    ),
                )
            }

            else -> {
                result.notImplemented()
            }
        }
    }
}
