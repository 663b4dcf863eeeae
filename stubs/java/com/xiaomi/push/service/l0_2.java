// MiPush's service client helper under its obfuscated name: e() makes a packet id; m(...) hands
// a client report to the push service (the stand-in only logs it).
package com.xiaomi.push.service;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

import app.network.ClientReportData;

public class l0_2 {
    public static final AtomicLong counter = new AtomicLong();

    public static String e() {
        return "Xmsf" + Long.toString(System.currentTimeMillis(), 36) + "-" + counter.incrementAndGet();
    }

    public static void m(Context context, ClientReportData report) {
        Log.d("MiPush", "client report " + report.category + " for " + report.targetPackage);
    }
}
