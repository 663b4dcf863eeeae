// MiPush SDK's ScheduleManager: jobs scheduled by interval; the stand-in keeps them (nothing runs later).
package pushcore;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class ScheduleManager {
    public Context context;

    public ScheduleManager(Context context) {
        this.context = context;
    }

    public static ScheduleManager instance;

    public final List<Object[]> jobs = new ArrayList<>();
    public final List<String> reportedCodes = new ArrayList<>();

    public static synchronized ScheduleManager getInstance(Context context) {
        if (instance == null) {
            instance = new ScheduleManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void schedule(Runnable job, int intervalSeconds, int delaySeconds) {
        jobs.add(new Object[] {job, intervalSeconds, delaySeconds});
    }

    public synchronized void scheduleDelayed(Runnable job, long delayMillis) {
        jobs.add(new Object[] {job, delayMillis});
    }

    public synchronized void reportCode(String code) {
        reportedCodes.add(code);
    }
}
