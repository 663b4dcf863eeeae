// MiPush's service client helper under its obfuscated name: e() makes a packet id; m(...) hands
// a client report to the push service (the stand-in only logs it).
package com.xiaomi.push.service;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

import app.network.ClientReportData;

public class l0_2 {
    public static final AtomicLong counter = new AtomicLong();

    // Tiny data: the lock writers and the extractor share, the key records are encrypted with
    // (kept in the service's preferences), and a record's append to the tiny data file. The
    // stand-in keeps no key and writes no records.
    public static final Object d = new Object();

    public static byte[] p(Context context) {
        return null;
    }

    public static void u(Context context, app.network.TinyDataItem item) {
    }

    public static String e() {
        return "Xmsf" + Long.toString(System.currentTimeMillis(), 36) + "-" + counter.incrementAndGet();
    }

    public static void m(Context context, ClientReportData report) {
        Log.d("MiPush", "client report " + report.category + " for " + report.targetPackage);
    }
}
