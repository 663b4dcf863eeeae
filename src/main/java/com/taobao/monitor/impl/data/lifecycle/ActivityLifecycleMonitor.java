/*
 * Receives every Activity lifecycle callback, including the pre and post variants added in API 29,
 * and forwards each one to a per-Activity ActivityPageMonitor kept in pageListeners. That monitor
 * is created by whichever of onActivityPreCreated or onActivityCreated arrives first. The main
 * callbacks also update the top activity and are relayed to the primary and secondary callback
 * sets that ApmCenter supplies at construction. The static preCreated flag decides whether
 * teardown runs in onActivityDestroyed or in onActivityPostDestroyed, so only one of the two
 * performs it. Foreground and background switches notify the background-change dispatcher, update
 * GlobalStats, drive BackgroundTaskScheduler and save the last top page name to shared
 * preferences.
 */
package com.taobao.monitor.impl.data.lifecycle;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.r0_2;

import com.alibaba.ha.protocol.lifecycle.LifecycleObserver;
import com.taobao.monitor.impl.common.DynamicConstants;
import com.taobao.monitor.impl.common.Global;
import com.taobao.monitor.impl.data.GlobalStats;
import com.taobao.monitor.impl.data.fragment.FragmentLifecycleMonitor;
import com.taobao.monitor.impl.logger.DataLoggerUtils;
import com.taobao.monitor.impl.processor.pageload.ProcedureManagerSetter;
import com.taobao.monitor.impl.trace.BackgroundChangedDispatcher;
import com.taobao.monitor.impl.trace.DispatcherRegistry;
import com.taobao.monitor.impl.trace.IDispatcher;
import com.taobao.monitor.impl.util.PageNameUtils;
import com.taobao.monitor.impl.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@SuppressWarnings({"unused", "FieldCanBeLocal", "Annotator"})
@TargetApi(14)
public class ActivityLifecycleMonitor implements LifecycleObserver {

  // Holds one page monitor for each Activity registered by a create callback, and every later
  // callback looks its monitor up here. The entry is removed in onActivityDestroyed, or in
  // onActivityPostDestroyed once pre-callbacks have been seen. Callbacks for an Activity that has
  // no entry skip the page monitor.
  protected Map<Activity, ActivityLifecycleListener> pageListeners = new HashMap<>();

  // These two sets receive only the main lifecycle events (create, start, resume, pause, stop,
  // save state and destroy), always after the page monitor has handled the event. The pre and post
  // variants are never relayed to them.
  private final Application.ActivityLifecycleCallbacks primaryCallbacks;
  private final Application.ActivityLifecycleCallbacks secondaryCallbacks;
  private final BackgroundTaskScheduler backgroundScheduler;
  // Counts created Activities minus torn-down ones. It goes up in onActivityCreated and down in
  // whichever destroy callback does the teardown, and every change is copied into
  // activityCountStats. For example, after two creates and one destroy it holds 1.
  private int activityCount = 0;
  private final com.taobao.application.common.data.ActivityCountData activityCountStats;

  public ActivityLifecycleMonitor() {
    primaryCallbacks = com.taobao.application.common.impl.ApmCenter.instance().getPrimaryActivityCallbacks();
    secondaryCallbacks = com.taobao.application.common.impl.ApmCenter.instance().getSecondaryActivityCallbacks();
    backgroundScheduler = new BackgroundTaskScheduler();
    activityCount = 0;
    activityCountStats = new com.taobao.application.common.data.ActivityCountData();
    // Publishes the starting count of zero so the stats object holds a value before any Activity
    // is created.
    activityCountStats.setActivityCount(activityCount);
  }

  // Posts the write to the Global handler, so the blocking SharedPreferences commit runs on that
  // handler's thread rather than inside the lifecycle callback. onBackground stores the current
  // page name here, and a destroy while in background stores an empty string.
  private void persistLastTopActivity(final String activityName) {
    Global.instance().handler().post(new Runnable() {
      @Override
      public void run() {
        SharedPreferences sharedPreferences = Global.instance().context()
                .getSharedPreferences("apm", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("LAST_TOP_ACTIVITY", activityName);
        editor.commit();
      }
    });
  }

  //=======================================Activity Lifecycle=====================================//

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // The count goes up before the listener lookup, so it is also counted when
    // onActivityPreCreated has already registered the page.
    activityCountStats.setActivityCount(++activityCount);
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    // A null result means onActivityPreCreated did not register this Activity; platforms before
    // API 29 never call it. The page is therefore counted and registered here instead.
    if (activityLifecycleListener == null) {
      GlobalStats.createdPageCount++;
      String pageName = PageNameUtils.getPageName(activity);
      GlobalStats.activityStatusManager.addCreatedPage(pageName);
      activityLifecycleListener = new ActivityPageMonitor(activity);
      pageListeners.put(activity, activityLifecycleListener);
      activityLifecycleListener.onActivityCreated(activity, savedInstanceState);
      // Fragment monitoring is attached only when the Activity is an a0_2 and
      // DynamicConstants.needFragment is on. Because this sits in the registration branch, it
      // happens at most once for each registered Activity.
      if (activity instanceof a0_2 && DynamicConstants.needFragment) {
        r0_2 supportFragmentManager = ((a0_2)activity).getSupportFragmentManager();
        FragmentLifecycleMonitor fragmentLifecycleMonitor = new FragmentLifecycleMonitor(activity);
        // adds the fragment monitor straight to the manager's lifecycle callback list
        ((CopyOnWriteArrayList) supportFragmentManager.n.c).add(new f0_2(fragmentLifecycleMonitor));
      }
    } else {
      // The page was registered in onActivityPreCreated, so it is only forwarded here; this keeps
      // createdPageCount and the fragment hookup from being applied twice.
      activityLifecycleListener.onActivityCreated(activity, savedInstanceState);
    }
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityCreated", activity.getClass().getSimpleName());
    // Create, start and resume all set the top activity, so the last Activity to reach any of
    // these becomes top.
    com.taobao.application.common.impl.ApmCenter.instance().setTopActivity(activity);
    primaryCallbacks.onActivityCreated(activity, savedInstanceState);
    secondaryCallbacks.onActivityCreated(activity, savedInstanceState);
  }

  @Override
  public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
    // Set before anything else. Because the flag is static, from now on teardown moves to
    // onActivityPostDestroyed for every Activity handled by any instance of this class.
    preCreated = true;
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreCreated", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    // An existing entry means the page is already registered, so the event is only forwarded and
    // the counters and fragment hookup are skipped.
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPreCreated(activity, savedInstanceState);
      return;
    }
    // This registration mirrors the one in onActivityCreated. Doing it here gives the page monitor
    // the pre-create event, and onActivityCreated then takes its forwarding branch.
    GlobalStats.createdPageCount++;
    String pageName = PageNameUtils.getPageName(activity);
    GlobalStats.activityStatusManager.addCreatedPage(pageName);
    activityLifecycleListener = new ActivityPageMonitor(activity);
    pageListeners.put(activity, activityLifecycleListener);
    activityLifecycleListener.onActivityPreCreated(activity, savedInstanceState);
    if (activity instanceof a0_2 && DynamicConstants.needFragment) {
      r0_2 supportFragmentManager = ((a0_2)activity).getSupportFragmentManager();
      FragmentLifecycleMonitor fragmentLifecycleMonitor = new FragmentLifecycleMonitor(activity);
      // adds the fragment monitor straight to the manager's lifecycle callback list
      ((CopyOnWriteArrayList) supportFragmentManager.n.c).add(new f0_2(fragmentLifecycleMonitor));
    }
  }

  // Like every pre and post callback below, this only forwards to the page monitor. It neither
  // touches the top activity nor relays to the primary and secondary callbacks.
  @Override
  public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostCreated", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPostCreated(activity, savedInstanceState);
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityStarted", activity.getClass().getSimpleName());
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityStarted(activity);
    }
    // Setting the top activity on start as well as on resume keeps it current when an Activity
    // returns from stopped without being recreated.
    com.taobao.application.common.impl.ApmCenter.instance().setTopActivity(activity);
    primaryCallbacks.onActivityStarted(activity);
    secondaryCallbacks.onActivityStarted(activity);
  }

  @Override
  public void onActivityPreStarted(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreStarted", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPreStarted(activity);
    }
  }

  @Override
  public void onActivityPostStarted(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostStarted", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPostStarted(activity);
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityResumed", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityResumed(activity);
    }
    com.taobao.application.common.impl.ApmCenter.instance().setTopActivity(activity);
    primaryCallbacks.onActivityResumed(activity);
    secondaryCallbacks.onActivityResumed(activity);
  }

  @Override
  public void onActivityPreResumed(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreResumed", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPreResumed(activity);
    }
  }

  @Override
  public void onActivityPostResumed(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostResumed", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPostResumed(activity);
    }
  }

  @Override
  public void onActivityPaused(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPaused", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPaused(activity);
    }
    // Pause and stop leave the top activity unchanged; it is only replaced by the next create,
    // start or resume, or cleared on a destroy while in background.
    primaryCallbacks.onActivityPaused(activity);
    secondaryCallbacks.onActivityPaused(activity);
  }

  @Override
  public void onActivityPrePaused(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPrePaused", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPrePaused(activity);
    }
  }

  @Override
  public void onActivityPostPaused(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostPaused", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPostPaused(activity);
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityStopped", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityStopped(activity);
    }
    primaryCallbacks.onActivityStopped(activity);
    secondaryCallbacks.onActivityStopped(activity);
  }

  @Override
  public void onActivityPreStopped(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreStopped", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPreStopped(activity);
    }
  }

  @Override
  public void onActivityPostStopped(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostStopped", activity.getClass().getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPostStopped(activity);
    }
  }

  // Only the relayed callbacks receive this event, because ActivityLifecycleListener declares no
  // save-state methods.
  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    primaryCallbacks.onActivitySaveInstanceState(activity, outState);
    secondaryCallbacks.onActivitySaveInstanceState(activity, outState);
  }

  // Nothing is done for the pre and post save-state events, since neither the page monitor nor the
  // relayed callbacks have a matching method here.
  @Override
  public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityDestroyed", activity.getClass()
        .getSimpleName());
    // The page monitor receives the destroy event in both modes; only the teardown below depends
    // on preCreated.
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityDestroyed(activity);
    }
    // When pre-callbacks have been seen, teardown waits for onActivityPostDestroyed, so the page
    // monitor gets its post-destroy event before its entry is removed.
    if (!preCreated) {
      pageListeners.remove(activity);
      // The saved page name and the top activity are cleared only when the app is already in
      // background; in foreground both are left as they are.
      if (GlobalStats.isBackground) {
        persistLastTopActivity("");
        com.taobao.application.common.impl.ApmCenter.instance().setTopActivity(null);
      }
      primaryCallbacks.onActivityDestroyed(activity);
      secondaryCallbacks.onActivityDestroyed(activity);
      // This decrement pairs with the increment in onActivityCreated and keeps the published count
      // equal to the number of live Activities.
      activityCountStats.setActivityCount(--activityCount);
    }
  }

  @Override
  public void onActivityPreDestroyed(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPreDestroyed", activity.getClass()
        .getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPreDestroyed(activity);
    }
  }

  @Override
  public void onActivityPostDestroyed(Activity activity) {
    DataLoggerUtils.log("ActivityLifeCycle", "onActivityPostDestroyed", activity.getClass()
        .getSimpleName());
    ActivityLifecycleListener activityLifecycleListener = pageListeners.get(activity);
    if (activityLifecycleListener != null) {
      activityLifecycleListener.onActivityPostDestroyed(activity);
    }
    // Without a seen pre-callback, onActivityDestroyed has already done this cleanup.
    if (!preCreated) {
      return;
    }
    // This is the same teardown as in onActivityDestroyed, done after the page monitor has
    // received its post-destroy event.
    pageListeners.remove(activity);
    if (GlobalStats.isBackground) {
      persistLastTopActivity("");
      com.taobao.application.common.impl.ApmCenter.instance().setTopActivity(null);
    }
    primaryCallbacks.onActivityDestroyed(activity);
    secondaryCallbacks.onActivityDestroyed(activity);
    activityCountStats.setActivityCount(--activityCount);
  }

  //=======================================background/foreground================================//

  @Override
  public void onForeground(Activity activity) {
    // The dispatcher is passed 0 here and 1 in onBackground, with the current time. The instanceof
    // test also skips the call when the registry returns null.
    IDispatcher iDispatcher = DispatcherRegistry.getDispatcher("APPLICATION_BACKGROUND_CHANGED_DISPATCHER");
    if (iDispatcher instanceof BackgroundChangedDispatcher) {
      ((BackgroundChangedDispatcher) iDispatcher)
          .onBackgroundChanged(0, TimeUtils.currentTimeMillis());
    }
    DataLoggerUtils.log("ActivityLifeCycle", "background2Foreground");
    backgroundScheduler.enterForeground();
    // The flag is cleared only after the dispatcher and scheduler have run, while onBackground
    // sets it first, so it reads true during both switches' notifications.
    GlobalStats.isBackground = false;
  }

  @Override
  public void onBackground(Activity activity) {
    GlobalStats.isBackground = true;
    // Clears both current procedures, so no activity or fragment procedure stays current while the
    // app is in background.
    ProcedureManagerSetter.instance().setCurrentActivityProcedure(null);
    ProcedureManagerSetter.instance().setCurrentFragmentProcedure(null);
    IDispatcher iDispatcher = DispatcherRegistry.getDispatcher("APPLICATION_BACKGROUND_CHANGED_DISPATCHER");
    if (iDispatcher instanceof BackgroundChangedDispatcher) {
      ((BackgroundChangedDispatcher) iDispatcher).onBackgroundChanged(1,
          TimeUtils.currentTimeMillis());
    }
    DataLoggerUtils.log("ActivityLifeCycle", "foreground2Background");
    // Resets the last valid page and time in GlobalStats to these fixed values on every background
    // switch.
    GlobalStats.lastValidPage = "background";
    GlobalStats.lastValidTime = -1L;
    backgroundScheduler.enterBackground();
    // Saves the name of the Activity that went to background. A later destroy while still in
    // background overwrites it with an empty string.
    persistLastTopActivity(PageNameUtils.getPageName(activity));
  }

  // Stays false until any instance receives onActivityPreCreated, and is read by both destroy
  // callbacks to choose where teardown happens.
  public static boolean preCreated;

  // Receives all eighteen lifecycle events for one Activity. The monitor calls it only for
  // Activities that have an entry in pageListeners.
  public interface ActivityLifecycleListener {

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

    void onActivityPreDestroyed(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onActivityPostDestroyed(Activity activity);
  }
}
