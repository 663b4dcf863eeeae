/*
 * Downloads a newer build of the running app over HTTPS, checks it, installs it through the
 * Android PackageInstaller, and reports each stage to Flutter. register wires a method channel
 * whose "install" call reaches startInstall. startInstall gates on context, store channel, the
 * busy flag and install permission, then runs download, verification and session commit on one
 * background thread. Progress is posted to the main thread and cached in lastPayload for late
 * listeners. A run ends through the session callback, the status broadcast passed to
 * onInstallerStatus, or the confirm timeout; each calls finish, which resets shared state and
 * answers the pending Dart result at most once.
 */
package com.renravex.guli_notebook

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log

import io.flutter.embedding.engine.FlutterEngine as PluginBinding
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel as EventStreamChannel
import io.flutter.plugin.common.EventChannel.EventSink
import io.flutter.plugin.common.EventChannel.StreamHandler as EventStreamHandler
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result as MethodResult

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 仅 official 渠道：下载官网 APK，校验包名/版本/签名后经系统 PackageInstaller 安装，
 * 由系统弹出确认框。
 */
object OfficialApkUpdateBridge {
    /**
     * Must run before any install call: it stores the application context that startInstall needs,
     * or that call returns NO_CONTEXT. The activity is held only weakly so the bridge does not
     * keep it alive.
     */
    fun register(binding: PluginBinding, activity: Activity) {
        val messenger: BinaryMessenger = binding.dartExecutor.binaryMessenger
        appContext = activity.applicationContext
        hostActivity = WeakReference(activity)
        // 先解注册再注册，避免回调重复触发。
        val installer = activity.packageManager.packageInstaller
        try {
            // Any exception here is ignored so that a first registration, with nothing to remove,
            // still goes ahead.
            installer.unregisterSessionCallback(sessionCallback)
        } catch (exception: Exception) {
        }
        // Callbacks arrive on the main handler, the same thread that finishStatic runs on.
        installer.registerSessionCallback(sessionCallback, main)

        MethodChannel(messenger, CHANNEL).setMethodCallHandler { call, result -> registerStatic(result, call) }

        EventStreamChannel(messenger, EVENTS).setStreamHandler(
            object : EventStreamHandler {
                override fun onListen(args: Any?, sink: EventSink?) {
                    // Replays the last stage so a listener that subscribes mid-run sees the
                    // current progress at once.
                    events = sink
                    val payload = lastPayload
                    if (payload != null && sink != null) sink.success(payload)
                }
                override fun onCancel(args: Any?) { events = null }
            },
        )
    }

    @JvmStatic
    fun registerStatic(result: MethodResult, call: io.flutter.plugin.common.MethodCall) {
            // Only the "install" method is handled; any other name gets notImplemented.
            if (call.method == "install") startInstall(result) else result.notImplemented()
    }

    /**
     * emit uses these to drop repeated or backward progress. They are written from both the worker
     * thread and the main thread.
     */
    @Volatile private var lastEmitPercent = -1
    @Volatile private var lastEmitStage: String? = null

    private const val STAGED_DEBUG_APK = "/data/local/tmp/guli-official-update.apk"

    private val sessionCallback = object : PackageInstaller.SessionCallback() {
        override fun onFinished(sessionId: Int, success: Boolean) {
            // After finish resets activeSessionId to -1, late callbacks for a finished session, or
            // for sessions not created here, are ignored.
            if (sessionId != activeSessionId) return
            Log.i(TAG, "session finished success=$success")
            // This and the status broadcast can both report one session; the second finish finds
            // pendingResult already null.
            if (success) finish("launched") else finish("failed", "INSTALL_FAILED")
        }
        override fun onCreated(sessionId: Int) {}
        override fun onBadgingChanged(sessionId: Int) {}
        override fun onActiveChanged(sessionId: Int, active: Boolean) {}
        override fun onProgressChanged(sessionId: Int, progress: Float) {}
    }

    private fun takeApk(context: Context, dest: File) {
        download(URL(APK_URL), dest)
    }

    // 流式下载：仅 HTTPS、手动跟随最多 5 次重定向、限制大小并上报进度。
    private fun download(startUrl: URL, dest: File) {
        var url = startUrl
        var redirects = 0
        // A response must arrive within five requests. If the fifth request is also a redirect,
        // redirects reaches 5, the loop exits, and REDIRECT is thrown, so at most four hops are
        // followed.
        while (redirects < 5) {
            val conn = (url.openConnection() as HttpURLConnection).apply {
                // Redirects are followed by hand so that each hop's scheme can be checked before
                // it is requested.
                instanceFollowRedirects = false
                connectTimeout = 15000; readTimeout = 30000; requestMethod = "GET"
            }
            try {
            val code = conn.responseCode
            if (code in 300..399) {
                val loc = conn.getHeaderField("Location") ?: throw OfficialApkException("REDIRECT")
                // A relative Location is resolved against the current URL, for example "/a.apk" on
                // the same host.
                url = URL(url, loc)
                if (url.protocol != "https") throw OfficialApkException("CLEARTEXT")
                redirects++; continue
            }
            if (code !in 200..299) throw OfficialApkException("HTTP_$code")
            // A missing or zero length becomes -1. No percent is reported then, but the size cap
            // is still enforced while reading.
            val length = conn.contentLengthLong.takeIf { it > 0 } ?: -1L
            if (length > MAX_BYTES) throw OfficialApkException("TOO_LARGE")
            dest.parentFile?.mkdirs()
            FileOutputStream(dest).use { out ->
                conn.inputStream.use { input ->
                    val buffer = ByteArray(65536)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer); if (read <= 0) break
                        done += read
                        if (done > MAX_BYTES) throw OfficialApkException("TOO_LARGE")
                        out.write(buffer, 0, read)
                        if (length > 0) {
                            // For example, 32 MiB done out of 80 MiB gives 40. coerceIn caps the
                            // value at 100 if the server sends more than it declared.
                            val percent = (done * 100 / length).toInt().coerceIn(0, 100)
                            // Posting only on a change avoids one main-thread post per 64 KiB
                            // buffer.
                            if (percent != lastEmitPercent) emit("downloading", percent)
                        }
                    }
                }
            }
            // Files under 64 bytes count as empty. return leaves the redirect loop on success, and
            // the finally block disconnects on every path, including continue.
            if (dest.length() < 64) throw OfficialApkException("EMPTY"); return
            } finally { conn.disconnect() }
        }
        throw OfficialApkException("REDIRECT")
    }

    private fun copyWithProgress(source: File, target: File) {
        target.parentFile?.mkdirs()
        val length = source.length(); var done = 0L
        source.inputStream().use { input ->
            target.outputStream().use { out ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer); if (read <= 0) break
                    done += read; out.write(buffer, 0, read)
                    if (length > 0) {
                        val percent = (done * 100 / length).toInt().coerceIn(0, 100)
                        if (percent != lastEmitPercent) emit("downloading", percent)
                    }
                }
            }
        }
        if (target.length() < 64) throw OfficialApkException("EMPTY")
    }

    // 校验下载包：包名一致、版本更高、签名集合与已安装版本相同。
    private fun verifyApk(context: Context, apk: File) {
        val flags =
            if (Build.VERSION.SDK_INT >= 28) PackageManager.GET_SIGNING_CERTIFICATES
            else @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
        // The archive is parsed from disk; null means the file is not a readable APK.
        val info = context.packageManager.getPackageArchiveInfo(apk.absolutePath, flags)
            ?: throw OfficialApkException("NOT_APK")
        val withSource = info.applicationInfo
        withSource?.sourceDir = apk.absolutePath
        withSource?.publicSourceDir = apk.absolutePath
        if (info.packageName != context.packageName) {
            Log.w(TAG, "package ${info.packageName} != ${context.packageName}")
            throw OfficialApkException("PACKAGE")
        }
        val incoming = versionCodeOf(info)
        val installed = versionCodeOf(context.packageManager.getPackageInfo(context.packageName, flags))
        // An equal version is rejected too: incoming 42 against installed 42 throws NOT_NEWER.
        if (incoming <= installed) {
            Log.w(TAG, "not newer incoming=$incoming installed=$installed")
            throw OfficialApkException("NOT_NEWER")
        }
        val installedSigners = signerBytes(
            context.packageManager.getPackageInfo(context.packageName, flags)
        )
        val incomingSigners = signerBytes(info)
        // Empty sets are rejected first, because two empty sets would otherwise compare equal.
        if (installedSigners.isEmpty() || incomingSigners.isEmpty()
            || installedSigners != incomingSigners
        ) throw OfficialApkException("SIGNATURE")
    }

    /**
     * On API 28 and up the long version code is used; older releases only have the int field.
     */
    private fun versionCodeOf(info: PackageInfo): Long =
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode
        else @Suppress("DEPRECATION") info.versionCode.toLong()

    const val APK_URL = "https://downloads.example/download/notebook-android.apk"
    const val CHANNEL = "com.renravex.guli/official_apk_update"
    const val EVENTS = "com.renravex.guli/official_apk_update_events"
    const val INSTALL_ACTION = "com.renravex.guli_notebook.OFFICIAL_APK_INSTALL"
    /**
     * 80 shl 20 is 83,886,080 bytes (80 MiB).
     */
    private const val MAX_BYTES = 80L shl 20

    private const val TAG = "official-apk"

    private val main = Handler(Looper.getMainLooper())
    /**
     * One worker thread, together with busy, keeps runs from overlapping.
     */
    private val io = Executors.newSingleThreadExecutor()
    /**
     * Set by compareAndSet in startInstall and cleared either on the needPermission early return
     * or in finishStatic.
     */
    private val busy = AtomicBoolean(false)
    @Volatile private var activeSessionId = -1
    // 提交后等待安装结果的超时检查。
    private val confirmTimeout = Runnable { onConfirmTimeout() }
    /**
     * Holds the Dart result until finishStatic answers it.
     */
    private var pendingResult: MethodResult? = null
    var lastPayload: Map<String, Any?>? = null
    var events: EventSink? = null
    private var appContext: Context? = null
    private var hostActivity: WeakReference<Activity>? = null

    // install 入口：渠道、并发与安装权限检查通过后，在后台下载、校验并提交安装。
    private fun startInstall(result: MethodResult) {
        val context = appContext
        if (context == null) {
            result.success(outcome("failed", "NO_CONTEXT")); return
        }
        // Builds whose STORE_CHANNEL is anything other than official never download.
        if (readStoreChannel(context) != "official") {
            result.success(outcome("notOfficial")); return
        }
        if (!busy.compareAndSet(false, true)) {
            result.success(outcome("inProgress")); return
        }
        if (Build.VERSION.SDK_INT >= 26 &&
            !context.packageManager.canRequestPackageInstalls()
        ) {
            // busy is released because no background work was started; the user must call install
            // again after granting the permission.
            busy.set(false); openUnknownSources(context)
            result.success(outcome("needPermission")); return
        }
        pendingResult = result
        // Clears the progress floor left by any earlier run so that the opening downloading 0 is
        // emitted.
        lastEmitPercent = -1; lastEmitStage = null
        io.execute { startInstallStatic(context) }
    }

    @JvmStatic
    fun startInstallStatic(context: Context) {
            try {
                emit("downloading", 0)
                // The same cache file is overwritten on every run.
                val apk = File(context.cacheDir, "guli-official-update.apk")
                takeApk(context, apk)
                emit("verifying", 100); verifyApk(context, apk)
                commitSession(context, apk)
            } catch (exception: OfficialApkException) {
                // The exception's code, such as HTTP_404 or SIGNATURE, is passed to Dart as the
                // result code.
                Log.w(TAG, exception.code, exception); finish("failed", exception.code)
            } catch (throwable: Exception) {
                Log.w(TAG, "install", throwable); finish("failed", "UNKNOWN")
            }
    }

    // 放弃旧会话，写入 APK 并提交安装会话。
    @Suppress("DEPRECATION")
    private fun commitSession(context: Context, apk: File) {
        val packageInstaller = context.packageManager.packageInstaller
        // Abandons every session this app owns, so only the new session can report back.
        packageInstaller.mySessions.toList().forEach { session ->
            try {
                packageInstaller.abandonSession(session.sessionId)
            } catch (exception: Exception) {
                Log.w(TAG, "abandon ${session.sessionId}", exception)
            }
        }
        val params = PackageInstaller.SessionParams(
            PackageInstaller.SessionParams.MODE_FULL_INSTALL
        ).apply {
            // Ties the session to this app's own package name.
            setAppPackageName(context.packageName)
            if (Build.VERSION.SDK_INT >= 34) {
                setPackageSource(PackageInstaller.PACKAGE_SOURCE_OTHER)
            }
        }
        val sessionId = packageInstaller.createSession(params)
        emit("installing", 100)
        packageInstaller.openSession(sessionId).use { session ->
            session.openWrite("app.apk", 0, apk.length()).use { out ->
                FileInputStream(apk).use { input ->
                    val buffer = ByteArray(65536)
                    while (true) {
                        val read = input.read(buffer); if (read <= 0) break
                        out.write(buffer, 0, read)
                    }
                    // fsync flushes the written bytes to storage before the stream closes and the
                    // session commits.
                    session.fsync(out)
                }
            }
            // 显式 Intent 指向本应用的 OfficialApkInstallReceiver。
            val callback = PendingIntent.getBroadcast(
                context, sessionId,
                Intent(context, OfficialApkInstallReceiver::class.java)
                    .setAction(INSTALL_ACTION).setPackage(context.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0,
            )
            // Set before commit so that callbacks for this session pass the check in
            // sessionCallback. The broadcast uses sessionId as its request code and is mutable on
            // API 31 and up, so the installer can add its status extras.
            activeSessionId = sessionId
            session.commit(callback.intentSender)
        }
        // 180s 内无结果回调则检查会话是否仍在。
        main.removeCallbacks(confirmTimeout)
        // Any earlier pending check is removed first, so only one timeout is ever queued.
        main.postDelayed(confirmTimeout, 180_000)
    }

    @JvmStatic @JvmName("confirmTimeoutStatic")
    fun onConfirmTimeout() {
        // The == true test treats a missing context as a closed session.
        val stillOpen = appContext?.packageManager?.packageInstaller?.mySessions
            ?.any { it.sessionId == activeSessionId } == true
        if (stillOpen) {
            Log.w(TAG, "session $activeSessionId still open, wait again")
            // While the session exists, it is re-checked every 60 s: first at 180 s, then 240 s,
            // 300 s and so on.
            main.postDelayed(confirmTimeout, 60_000)
        } else finish("failed", "INSTALL_TIMEOUT")
    }

    // 系统安装状态回调：成功、需用户确认（拉起系统确认页）或失败。
    fun onInstallerStatus(context: Context, intent: Intent) {
        val status = intent.getIntExtra(
            PackageInstaller.EXTRA_STATUS,
            PackageInstaller.STATUS_FAILURE,
        )
        Log.i(TAG, "installer status=$status")
        when (status) {
            // Success may also arrive via sessionCallback; whichever reaches finish first answers
            // Dart.
            PackageInstaller.STATUS_SUCCESS -> finish("launched")
            PackageInstaller.STATUS_PENDING_USER_ACTION -> {
                val confirm = extraIntent(intent)
                if (confirm == null) finish("failed", "NO_CONFIRM_INTENT")
                else {
                    // NEW_TASK is required when the confirm page is started from a non-activity
                    // context.
                    confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        val host = hostActivity?.get()
                        // Prefers the live host activity and falls back to the receiver's context
                        // if it is gone or finishing.
                        if (host != null && !host.isFinishing) host.startActivity(confirm)
                        else context.startActivity(confirm)
                    } catch (exception: Exception) {
                        Log.w(TAG, "confirm activity", exception)
                        finish("failed", "CONFIRM_ACTIVITY")
                    }
                }
            }
            else -> finish("failed", "INSTALL_$status")
        }
    }

    private fun extraIntent(intent: Intent): Intent? =
        if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and up provides the typed getter; older releases use the deprecated untyped
            // one.
            intent.getParcelableExtra(
                Intent.EXTRA_INTENT, Intent::class.java
            )
        } else { @Suppress("DEPRECATION")
            intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }

    // 在主线程推送阶段与进度；lastPayload 供之后开始监听的一方补发。
    private fun emit(stage: String, percent: Int?) {
        if (percent != null) {
            // A new stage resets the floor, so downloading 100 followed by verifying 100 still
            // passes.
            if (stage != lastEmitStage) { lastEmitStage = stage; lastEmitPercent = -1 }
            if (percent < lastEmitPercent) return // 单调不跳变
            lastEmitPercent = percent
        }
        // The post runs on the main thread because Flutter event sinks must be used on the
        // platform thread.
        main.post { emitStatic(stage, percent) }
    }

    @JvmStatic
    fun emitStatic(stage: String, percent: Int?) {
            val payload = mutableMapOf<String, Any?>("stage" to stage)
            if (percent != null) payload["percent"] = percent
            // Cached so that onListen can replay it.
            lastPayload = payload
            events?.success(payload)
    }

    private fun finish(outcome: String, code: String? = null) {
        // Results and state changes are applied on the main thread, whichever thread finished the
        // run.
        main.post { finishStatic(outcome, code) }
    }

    @JvmStatic
    fun finishStatic(outcome: String, code: String?) {
            // 移除待触发的超时检查，并复位状态。
            main.removeCallbacks(confirmTimeout)
            // Taking and clearing the result means a second finish for the same run answers
            // nothing.
            val pending = pendingResult; pendingResult = null; busy.set(false)
            // lastPayload is cleared so that a new listener is not shown a finished run's stage.
            lastPayload = null; lastEmitPercent = -1; lastEmitStage = null
            activeSessionId = -1
            pending?.success(outcome(outcome, code))
    }

    private fun openUnknownSources(context: Context) {
        // Opens the unknown-sources setting for this package only.
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                .setData(Uri.parse("package:${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    // 读清单 meta-data 中的 STORE_CHANNEL，缺失或为空时视为 official。
    private fun readStoreChannel(context: Context): String {
        try {
            val channel = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA,
            ).metaData?.getString("STORE_CHANNEL")
            // A blank value, a missing key or a lookup exception all fall through to official.
            if (channel != null && !channel.isBlank()) return channel
        } catch (exception: Exception) {
        }
        return "official"
    }

    /**
     * Produces maps such as outcome=failed, code=EMPTY; code is left out when it is null.
     */
    private fun outcome(outcome: String, code: String? = null): Map<String, String> = buildMap {
        put("outcome", outcome)
        if (code != null) put("code", code)
    }

    // 签名证书的 hex 集合；API 28 以下使用已废弃的 signatures。
    @Suppress("DEPRECATION")
    private fun signerBytes(info: PackageInfo): Set<String> {
        return if (Build.VERSION.SDK_INT >= 28) {
            val signing = info.signingInfo ?: return emptySet()
            // With multiple signers, the current content signers are compared. Otherwise the whole
            // certificate rotation history is compared.
            val signers = if (signing.hasMultipleSigners()) signing.apkContentsSigners
            else signing.signingCertificateHistory
            signers.map { toHex(it.toByteArray()) }.toSet()
        } else info.signatures?.map { toHex(it.toByteArray()) }?.toSet()
            ?: emptySet()
    }

    /**
     * Each byte becomes two lowercase hex digits; a byte of -1 becomes "ff".
     */
    private fun toHex(bytes: ByteArray): String =
        bytes.joinToString("") { "%02x".format(it) }
}
