/*
 * Ignores every broadcast except the official APK install action, logging each action received,
 * and forwards matching intents to OfficialApkUpdateBridge.onInstallerStatus.
 */
package com.renravex.guli_notebook

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class OfficialApkInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i("official-apk", "receiver action=${intent.action}")
        if (intent.action != "com.renravex.guli_notebook.OFFICIAL_APK_INSTALL") return
        OfficialApkUpdateBridge.onInstallerStatus(context, intent)
    }
}
