// A push SDK's statistics reporter under a renamed spelling (vendor service not rebuilt): the
// stand-in sends nothing and only logs each report.
package util;

import android.util.Log;

import java.util.Map;

public final class PushStatsReporter {
    private PushStatsReporter() {
    }

    public static void report(long eventId, Map<String, String> params) {
        Log.d("PushStatsReporter", eventId + " " + params);
    }

    public static void report(long messageId, long eventId) {
        Log.d("PushStatsReporter", eventId + " " + messageId);
    }
}
