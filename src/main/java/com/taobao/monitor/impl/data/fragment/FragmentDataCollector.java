/*
 * Records timing for one fragment inside an activity and forwards each lifecycle callback, stamped
 * with the current time, to the shared fragment lifecycle dispatcher. On resume it polls the
 * fragment's visibility every 75 ms on the global handler. Once the fragment is visible, it hands
 * the activity's decor view and the elapsed time to startViewDetection on the UI thread.
 * Separately, the first onFragmentStarted reads mMaxState by reflection. If that state is STARTED,
 * it times how long the fragment waits before resuming, and that wait is added to the visibility
 * time. onFragmentDestroyed cancels both pending checks and releases the collector.
 */
package com.taobao.monitor.impl.data.fragment;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.taobao.monitor.impl.common.DispatcherProvider;
import com.taobao.monitor.impl.common.Global;
import com.taobao.monitor.impl.data.AbstractDataCollector;
import com.taobao.monitor.impl.logger.Logger;
import com.taobao.monitor.impl.processor.launcher.PageList;
import com.taobao.monitor.impl.trace.DispatcherRegistry;
import com.taobao.monitor.impl.trace.FragmentLifecycleDispatcher;
import com.taobao.monitor.impl.trace.IDispatcher;
import com.taobao.monitor.impl.util.TimeUtils;

import java.lang.reflect.Field;

/**
 * 采集Fragment的生命周期节点，回调到FragmentLifecycleDispatcher的下游。
 */
public class FragmentDataCollector extends AbstractDataCollector<Fragment> implements FragmentLifecycle.Listener {

    /**
     * Time of the first visibility check that found the fragment hidden; 0 means no hidden check
     * has happened yet.
     */
    private long drawStartTime = 0;
    /**
     * Set only when onFragmentStarted finds the maximum state capped at STARTED; 0 otherwise,
     * which disables the stay measurement.
     */
    private long startedStateTime = 0;
    /**
     * Written at most once, because both writers require it to still be 0.
     */
    private long stayStartedStateDuration = 0;
    /**
     * Makes the reflective mMaxState lookup happen on the first onFragmentStarted only.
     */
    private boolean needsStateCheck = true;
    /**
     * Set to null once the visibility measurement is dispatched or the fragment is destroyed; a
     * null value stops both retries and onFragmentResumed from starting it again.
     */
    private Runnable visibilityChecker;
    /**
     * Set to null after the resumed state is seen or on destruction, which ends the 75 ms polling.
     */
    private Runnable startedStateChecker;
    /**
     * Stays null unless init finds a FragmentLifecycleDispatcher under the expected name.
     */
    private FragmentLifecycleDispatcher lifecycleDispatcher;
    private final Activity activity;

    /**
     * init runs last, after both checkers and the activity are assigned, and supplies the
     * dispatcher.
     */
    public FragmentDataCollector(Activity activity, Fragment fragment) {
        super(fragment);

        // Captures the constructor's activity argument. Retries on the shared handler every 75 ms
        // until the fragment is visible, then measures on the UI thread.
        visibilityChecker = new Runnable() {
            // Window and decor view are read inside runOnUiThread, so the measurement starts on
            // the activity's UI thread even when the check ran on the handler.
            private void detectOnUiThread() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the window checks, so even a missing window or decor view
                        // ends all further visibility checks.
                        visibilityChecker = null;
                        final Window window = activity.getWindow();
                        if (window == null) {
                            return;
                        }
                        final View decorView = window.getDecorView();
                        if (decorView == null) {
                            return;
                        }
                        // Elapsed time runs from the first check that found it not visible, plus any time
                        // held at STARTED. For example, drawStartTime 1000, now 1150 and stay 40
                        // give 190. If it was visible on the first check, drawStartTime stays 0 and
                        // only the stay time is passed.
                        long currentTime = drawStartTime != 0 ? TimeUtils.currentTimeMillis() - drawStartTime : 0;
                        FragmentDataCollector.this.startViewDetection(decorView, currentTime + stayStartedStateDuration);
                    }
                });
            }

            @Override
            public void run() {
                // target is the fragment given to the superclass constructor.
                if (target instanceof Fragment) {
                    if (((Fragment) target).isVisible()) {
                        detectOnUiThread();
                    } else {
                        // Only the first hidden check sets the start, so later retries do not move
                        // it forward.
                        if (drawStartTime == 0) {
                            drawStartTime = TimeUtils.currentTimeMillis();
                        }
                        // A null checker here means the fragment was destroyed, so the retry chain
                        // stops.
                        if (visibilityChecker != null) {
                            // 75ms后再检查一次
                            Global.instance().handler().removeCallbacks(visibilityChecker);
                            Global.instance().handler().postDelayed(visibilityChecker, 75);
                        }
                    }
                }
            }
        };
        // Polls every 75 ms until the fragment is resumed, then measures the STARTED stay on the
        // UI thread; for example, startedStateTime 5000 and a resumed check at 5300 give 300.
        startedStateChecker = new Runnable() {
            @Override
            public void run() {
                if (target instanceof Fragment) {
                    if (((Fragment) target).isResumed()) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startedStateChecker = null;
                                // Whichever runs first, this check or onFragmentResumed, sets the
                                // duration; the other leaves it unchanged.
                                if (startedStateTime > 0 && stayStartedStateDuration == 0) {
                                    stayStartedStateDuration = TimeUtils.currentTimeMillis() - startedStateTime;
                                    Logger.d("FragmentDataCollector", "sniffer", "stayStartedStateDuration", stayStartedStateDuration);
                                }
                            }
                        });
                    } else if (startedStateChecker != null) {
                        Global.instance().handler().removeCallbacks(startedStateChecker);
                        Global.instance().handler().postDelayed(startedStateChecker, 75);
                    }
                }
            }
        };
        this.activity = activity;
        this.init();
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment) {
        // Forwarded before cleanup, so listeners still receive the destroy event for this
        // collector.
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentDestroyed(fragment, TimeUtils.currentTimeMillis());
        }
        // Each removed checker is also set to null, so a copy that is already running cannot post
        // itself again.
        if (startedStateChecker != null) {
            Global.instance().handler().removeCallbacks(startedStateChecker);
            startedStateChecker = null;
        }
        if (visibilityChecker != null) {
            Global.instance().handler().removeCallbacks(visibilityChecker);
            visibilityChecker = null;
        }
        this.release();
    }

    @Override
    public void onFragmentStarted(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentStarted(fragment, TimeUtils.currentTimeMillis());
        }

        // The flag is cleared even when the field is missing or unreadable, so the lookup never
        // repeats.
        if (needsStateCheck) {
            // 沿继承链查找mMaxState属性
            final Class<?> clazz = fragment.getClass();
            Field kField = null;
            Class objClass = clazz;
            // Walks superclasses from the fragment's own class and stops at the first class
            // declaring the field or at Object.
            while (kField == null && objClass != null && !objClass.equals(Object.class)) {
                try {
                    kField = objClass.getDeclaredField("mMaxState");
                } catch (NoSuchFieldException ignore) {
                }
                objClass = objClass.getSuperclass();
            }
            if (kField != null) {
                try {
                    kField.setAccessible(true);
                    Object maxState = kField.get(fragment);
                    // Matches on the value's string form ignoring case, so any state object whose
                    // toString is STARTED counts.
                    if (maxState != null && "STARTED".equalsIgnoreCase(maxState.toString())) {
                        // A local copy keeps the null test and the call on the same reference.
                        final Runnable startedStateChecker = this.startedStateChecker;
                        if (startedStateChecker != null) {
                            // The start time is taken before the first poll, because that poll may
                            // find the fragment already resumed and compute the stay at once.
                            startedStateTime = TimeUtils.currentTimeMillis();
                            startedStateChecker.run();
                        }
                    }
                } catch (IllegalAccessException | IllegalArgumentException ignore) {
                    // ignore the exception
                }
            }
            needsStateCheck = false;
        }
    }

    @Override
    public void onFragmentAttached(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentAttached(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentCreated(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentCreated(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentViewCreated(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentViewCreated(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentActivityCreated(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentActivityCreated(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentViewDestroyed(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentViewDestroyed(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentPreCreated(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentPreCreated(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentPaused(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentPaused(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentSaveInstanceState(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentSaveInstanceState(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentDetached(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentDetached(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentResumed(Fragment fragment) {
        // Computed before the visibility check starts, so the stay duration is ready when the
        // UI-thread measurement adds it.
        if (startedStateTime > 0 && stayStartedStateDuration == 0) {
            long currentTime = TimeUtils.currentTimeMillis();
            stayStartedStateDuration = currentTime - startedStateTime;
            Logger.d("FragmentDataCollector", "onFragmentResumed", "stayStartedStateDuration", stayStartedStateDuration);
        }

        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentResumed(fragment, TimeUtils.currentTimeMillis());
        }

        // The visibility measurement runs at most once per collector, because the checker is null
        // after it is dispatched or after destruction.
        if (activity != null && visibilityChecker != null && fragment != null) {
            // Fragment classes on the page blacklist are forwarded to the dispatcher but never get
            // a visibility measurement.
            if (!PageList.inBlackList(fragment.getClass().getName())) {
                // Any pending retry is removed before the direct run, so only one polling chain
                // exists.
                Global.instance().handler().removeCallbacks(visibilityChecker);
                visibilityChecker.run();
            }
        }
    }

    @Override
    public void onFragmentStopped(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentStopped(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentPreDestroyed(Fragment fragment) {
        if (!DispatcherRegistry.isEmpty(lifecycleDispatcher)) {
            lifecycleDispatcher.onFragmentPreDestroyed(fragment, TimeUtils.currentTimeMillis());
        }
    }

    @Override
    public void init() {
        super.init();
        // Any other dispatcher type under this name leaves lifecycleDispatcher unchanged.
        IDispatcher dispatcher = DispatcherProvider.getDispatcher("FRAGMENT_LIFECYCLE_DISPATCHER");
        if (dispatcher instanceof FragmentLifecycleDispatcher) {
            lifecycleDispatcher = (FragmentLifecycleDispatcher) dispatcher;
        }
    }

}
