// MiPush client-report manager: pending event and perf reports, the upload executor and its config.
package app.task;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConfigManager {
    public static volatile ConfigManager instance;

    public final Context context;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ArrayList pendingEvents = new ArrayList();
    public final ArrayList pendingPerfs = new ArrayList();
    public final ReportConfig config = new ReportConfig();

    // Perf reports grouped by "category#name", each group keyed by report (PushTaskRunnable type 8).
    public final ReportCache cache = new ReportCache();

    public static class ReportCache {
        public final java.util.HashMap entries = new java.util.HashMap();
    }

    public synchronized int pendingCount() {
        int count = 0;
        for (Object group : cache.entries.values()) {
            count += ((java.util.Map) group).size();
        }
        return count;
    }

    public void flush() {
        executor.execute(new DelayedTask(this, 1));
    }

    /** The report limits: a report file stops growing past maxFileSize bytes. */
    public static class ReportConfig {
        public long maxFileSize = 1024 * 1024;
    }

    public ConfigManager(Context context) {
        this.context = context;
    }

    public static ConfigManager forContext(Context context) {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager(context);
                }
            }
        }
        return instance;
    }

    public ReportConfig getConfig() {
        return config;
    }

    public synchronized int firstBatchSize() {
        return pendingEvents.size();
    }

    public synchronized int secondBatchSize() {
        return pendingPerfs.size();
    }

    // The event report being collected, and how long to wait before uploading a small batch.
    public pushcore.EventReport eventReport = new pushcore.EventReport();
    public static long uploadInterval = 15 * 60 * 1000L;

    /** The number of events waiting in the report. */
    public synchronized int getCacheSize() {
        int size = 0;
        for (Object list : eventReport.pending.values()) {
            size += ((java.util.List) list).size();
        }
        return size;
    }

    /** Hands the pending events to the upload queue. */
    public synchronized void upload() {
        for (Object list : eventReport.pending.values()) {
            pendingEvents.addAll((java.util.List) list);
        }
        eventReport.pending.clear();
    }
}
