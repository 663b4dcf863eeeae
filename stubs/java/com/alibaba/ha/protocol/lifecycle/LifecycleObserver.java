// Alibaba APM's LifecycleObserver: every activity lifecycle phase plus app foreground/background.
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public interface LifecycleObserver {
    void onActivityPreCreated(Activity activity, Bundle savedInstanceState);

    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    void onActivityPostCreated(Activity activity, Bundle savedInstanceState);

    void onActivityPreStarted(Activity activity);

    void onActivityStarted(Activity activity);

    void onActivityPostStarted(Activity activity);

    void onActivityPreResumed(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityPostResumed(Activity activity);

    void onActivityPrePaused(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityPostPaused(Activity activity);

    void onActivityPreStopped(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivityPostStopped(Activity activity);

    void onActivityPreSaveInstanceState(Activity activity, Bundle outState);

    void onActivitySaveInstanceState(Activity activity, Bundle outState);

    void onActivityPostSaveInstanceState(Activity activity, Bundle outState);

    void onActivityPreDestroyed(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityPostDestroyed(Activity activity);

    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
