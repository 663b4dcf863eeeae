// Taobao APM's ApmCenter: the process-wide hub with its lifecycle callback groups, event listener
// group, async handler and top activity.
package com.taobao.application.common.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.CopyOnWriteArrayList;

import com.taobao.application.common.IApmEventListener;

public final class ApmCenter {
    public static final ApmCenter instance = new ApmCenter();

    public final CallbackGroup primaryCallbacks = new CallbackGroup();
    public final CallbackGroup secondaryCallbacks = new CallbackGroup();
    public final EventListenerGroup eventListeners = new EventListenerGroup();
    public Handler asyncHandler;
    public Activity topActivity;

    /** Forwards each lifecycle callback to every registered callback. */
    public static final class CallbackGroup implements Application.ActivityLifecycleCallbacks {
        public final CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks> callbacks = new CopyOnWriteArrayList<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            for (Application.ActivityLifecycleCallbacks c : callbacks) c.onActivityCreated(activity, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            for (Application.ActivityLifecycleCallbacks c : callbacks) c.onActivityStarted(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (Application.ActivityLifecycleCallbacks c : callbacks) c.onActivityResumed(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            for (Application.ActivityLifecycleCallbacks c : callbacks) c.onActivityPaused(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            for (Application.ActivityLifecycleCallbacks c : callbacks) c.onActivityStopped(activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            for (Application.ActivityLifecycleCallbacks c : callbacks) c.onActivitySaveInstanceState(activity, outState);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            for (Application.ActivityLifecycleCallbacks c : callbacks) c.onActivityDestroyed(activity);
        }
    }

    /** Forwards each event to every registered listener. */
    public static final class EventListenerGroup implements IApmEventListener {
        public final CopyOnWriteArrayList<IApmEventListener> listeners = new CopyOnWriteArrayList<>();

        @Override
        public void onEvent(int event) {
            for (IApmEventListener listener : listeners) listener.onEvent(event);
        }
    }

    public static ApmCenter instance() {
        return instance;
    }

    public Application.ActivityLifecycleCallbacks getPrimaryActivityCallbacks() {
        return primaryCallbacks;
    }

    public Application.ActivityLifecycleCallbacks getSecondaryActivityCallbacks() {
        return secondaryCallbacks;
    }

    public IApmEventListener getApmEventListener() {
        return eventListeners;
    }

    public synchronized Handler getAsyncHandler() {
        if (asyncHandler == null) {
            HandlerThread thread = new HandlerThread("APM-Async");
            thread.start();
            asyncHandler = new Handler(thread.getLooper());
        }
        return asyncHandler;
    }

    public void setTopActivity(Activity activity) {
        this.topActivity = activity;
    }
}
