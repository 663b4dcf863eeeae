// MiPush's client-report checks under their obfuscated name: a() is the SDK version sent with a
// report, d(...) is true for a report that must not be sent (missing or empty parts).
package com.xiaomi.push.service;

import android.text.TextUtils;

import app.network.ClientReportData;

public class o1_2 {
    public static String a() {
        return "6_0_1-C";
    }

    public static boolean d(ClientReportData report, boolean allowEmptyContent) {
        return report == null || TextUtils.isEmpty(report.category) || TextUtils.isEmpty(report.channel)
                || (!allowEmptyContent && TextUtils.isEmpty(report.content));
    }
}
