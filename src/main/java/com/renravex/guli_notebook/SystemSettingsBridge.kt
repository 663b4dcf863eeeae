/*
 * Answers platform requests with device and vendor strings and opens battery optimization, auto
 * start and notification settings screens, replying true when an activity was started. Each opener
 * tries screens from most to least specific and moves on when one cannot be resolved or launched.
 * The battery and notification openers end at the app details page, while openAutoStart replies
 * false when nothing opens. All launches go through start, which rejects implicit intents that
 * land on a resolver or chooser and turns launch exceptions into false.
 */
package com.renravex.guli_notebook

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

internal object SystemSettingsBridge {
    const val CHANNEL = "com.renravex.guli/system_settings"

    fun register(binding: io.flutter.embedding.engine.FlutterEngine, context: Context) {
        ne.q(binding.dartExecutor.binaryMessenger, CHANNEL).b { call, result ->
            when (call.a) {
                "deviceProfile" -> result.success(mapOf("model" to (Build.MODEL ?: ""), "release" to (Build.VERSION.RELEASE ?: "")))
                "vendor" -> result.success(mapOf("manufacturer" to (Build.MANUFACTURER ?: ""), "brand" to (Build.BRAND ?: "")))
                "openBatteryOptimization" -> result.success(openBattery(context))
                "openAutoStart" -> result.success(openAutoStart(context))
                "isIgnoringBatteryOptimizations" -> result.success(isIgnoringBatteryOptimizations(context))
                "openChannelNotificationSettings" -> result.success(openChannelNotificationSettings(context, call.a("channelId")))
                else -> result.notImplemented()
            }
        }
    }

    private fun openBattery(context: Context): Boolean {
        // The request dialog is tried only when the check reports false; a null result, from a
        // missing service or a failed query, skips straight to the vendor screens.
        val ignoring = isIgnoringBatteryOptimizations(context)
        if (ignoring == false && requestIgnoreBatteryOptimizations(context)) return true
        if (launchFirst(context, batteryComponents)) return true
        return start(
            context,
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
        ) || openAppDetails(context)
    }

    private fun openChannelNotificationSettings(context: Context, channelId: String?): Boolean {
        // A null or empty channel id goes straight to the app-wide notification settings.
        if (channelId != null && channelId.isNotEmpty()) {
            val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (start(context, intent)) return true
        }
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return start(context, intent) || openAppDetails(context)
    }

    private fun requestIgnoreBatteryOptimizations(context: Context): Boolean {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            data = Uri.parse("package:${context.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return start(context, intent)
    }

    private fun openAutoStart(context: Context): Boolean {
        if (launchFirst(context, autoStartComponents)) return true
        // Two action-based screens are tried after the explicit components; if none opens, the
        // result is false.
        return listOf("huawei.intent.action.HSM_BOOTAPP_MANAGER", "huawei.intent.action.HSM_PROTECTED_APPS").any {
            start(context, Intent(it).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }

    /**
     * any stops at the first candidate that starts, so list order sets priority; the app's package
     * name and label are attached as extras to each attempt.
     */
    private fun launchFirst(context: Context, candidates: List<Pair<String, String>>): Boolean = candidates.any { (pkg, cls) ->
        start(
            context,
            Intent().apply {
                component = ComponentName(pkg, cls)
                putExtra("package_name", context.packageName)
                putExtra("package_label", context.applicationInfo.loadLabel(context.packageManager))
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            },
        )
    }

    private fun openAppDetails(context: Context) = start(
        context,
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        },
    )

    private fun resolvesToRealActivity(context: Context, intent: Intent): Boolean = runCatching {
        // Only a default-category match counts, and a match ending in ResolverActivity or
        // ChooserActivity means no single handler, so it is rejected; any exception counts as not
        // resolvable.
        val className = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
        className != null && !className.endsWith("ResolverActivity") && !className.endsWith("ChooserActivity")
    }.getOrDefault(false)

    private fun start(context: Context, intent: Intent): Boolean {
        // Explicit-component intents skip the resolution check and depend on startActivity failing
        // when the component is absent, which runCatching turns into false.
        if (intent.component == null && !resolvesToRealActivity(context, intent)) return false
        return runCatching { context.startActivity(intent) }.isSuccess
    }

    private fun isIgnoringBatteryOptimizations(context: Context): Boolean? {
        // Returns null rather than false when the service is unavailable or the query throws, so
        // callers can tell unknown apart from not ignoring.
        val power = context.getSystemService(Context.POWER_SERVICE) as? PowerManager ?: return null
        return runCatching { power.isIgnoringBatteryOptimizations(context.packageName) }.getOrNull()
    }

    /**
     * Package and activity pairs for vendor auto start screens, tried in this order by
     * openAutoStart.
     */
    private val autoStartComponents = listOf(
        "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
        "com.huawei.systemmanager" to "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity",
        "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
        "com.hihonor.systemmanager" to "com.hihonor.systemmanager.appcontrol.activity.StartupAppControlActivity",
        "com.coloros.safecenter" to "com.coloros.safecenter.startupapp.StartupAppListActivity",
        "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
        "com.oppo.safe" to "com.oppo.safe.permission.startup.StartupAppListActivity",
        "com.oplus.safecenter" to "com.oplus.safecenter.startupapp.StartupAppListActivity",
        "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
        "com.iqoo.secure" to "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager",
    )

    /**
     * Package and activity pairs for vendor battery screens, tried in this order by openBattery
     * after the request dialog.
     */
    private val batteryComponents = listOf(
        "com.miui.powerkeeper" to "com.miui.powerkeeper.ui.HiddenAppsConfigActivity",
        "com.huawei.systemmanager" to "com.huawei.systemmanager.power.ui.HwPowerManagerActivity",
        "com.hihonor.systemmanager" to "com.hihonor.systemmanager.power.ui.HwPowerManagerActivity",
        "com.coloros.oppoguardelf" to "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
        "com.coloros.oppoguardelf" to "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity",
        "com.vivo.abe" to "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity",
        "com.samsung.android.lool" to "com.samsung.android.sm.ui.battery.BatteryActivity",
        "com.samsung.android.sm" to "com.samsung.android.sm.ui.battery.BatteryActivity",
    )
}
