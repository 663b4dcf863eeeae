// MiPush's client-report status store: one per process, holding the application context.
package app.network;

import android.content.Context;

public final class ReportStatusStore {
    public static volatile ReportStatusStore instance;

    public final Object context;

    public ReportStatusStore(Context context) {
        this.context = context;
    }

    public static ReportStatusStore get(Context context) {
        if (instance == null) {
            synchronized (ReportStatusStore.class) {
                if (instance == null) {
                    instance = new ReportStatusStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static ReportStatusStore getInstance(Context context) {
        return get(context);
    }

    public synchronized void setLong(String key, long value) {
        ((Context) context).getSharedPreferences("sp_client_report_status", 0).edit().putLong(key, value).apply();
    }
}
