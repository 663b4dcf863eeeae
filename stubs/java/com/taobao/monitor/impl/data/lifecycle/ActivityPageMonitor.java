// Taobao APM's per-activity page monitor: records when the activity reached each lifecycle phase.
package com.taobao.monitor.impl.data.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.LinkedHashMap;

import com.taobao.monitor.impl.util.TimeUtils;

public class ActivityPageMonitor implements ActivityLifecycleMonitor.ActivityLifecycleListener {
    public final Activity activity;
    public final LinkedHashMap<String, Long> phaseTimes = new LinkedHashMap<>();

    public ActivityPageMonitor(Activity activity) {
        this.activity = activity;
    }

    public void record(String phase) {
        phaseTimes.put(phase, TimeUtils.currentTimeMillis());
    }

    @Override public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) { record("onActivityPreCreated"); }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { record("onActivityCreated"); }

    @Override public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) { record("onActivityPostCreated"); }

    @Override public void onActivityPreStarted(Activity activity) { record("onActivityPreStarted"); }

    @Override public void onActivityStarted(Activity activity) { record("onActivityStarted"); }

    @Override public void onActivityPostStarted(Activity activity) { record("onActivityPostStarted"); }

    @Override public void onActivityPreResumed(Activity activity) { record("onActivityPreResumed"); }

    @Override public void onActivityResumed(Activity activity) { record("onActivityResumed"); }

    @Override public void onActivityPostResumed(Activity activity) { record("onActivityPostResumed"); }

    @Override public void onActivityPrePaused(Activity activity) { record("onActivityPrePaused"); }

    @Override public void onActivityPaused(Activity activity) { record("onActivityPaused"); }

    @Override public void onActivityPostPaused(Activity activity) { record("onActivityPostPaused"); }

    @Override public void onActivityPreStopped(Activity activity) { record("onActivityPreStopped"); }

    @Override public void onActivityStopped(Activity activity) { record("onActivityStopped"); }

    @Override public void onActivityPostStopped(Activity activity) { record("onActivityPostStopped"); }

    @Override public void onActivityPreDestroyed(Activity activity) { record("onActivityPreDestroyed"); }

    @Override public void onActivityDestroyed(Activity activity) { record("onActivityDestroyed"); }

    @Override public void onActivityPostDestroyed(Activity activity) { record("onActivityPostDestroyed"); }
}
