// MiPush's report sender: the stand-in sends nothing and only logs each report.
package util;

import android.content.Context;
import android.util.Log;

import app.network.ClientReportData;

public final class ReportSender {
    private ReportSender() {
    }

    public static void send(Context context, ClientReportData report) {
        Log.d("ReportSender", report.category + " " + report.content);
    }
}
