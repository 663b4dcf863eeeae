// Taobao APM's fragment lifecycle callbacks: one FragmentDataCollector per fragment of the activity,
// created when the fragment is pre-attached and dropped when it is destroyed.
package com.taobao.monitor.impl.data.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

public class FragmentLifecycleMonitor extends FragmentManager.FragmentLifecycleCallbacks {
    public final Activity activity;
    public final HashMap<Fragment, FragmentLifecycle.Listener> collectors = new HashMap<>();

    public FragmentLifecycleMonitor(Activity activity) {
        this.activity = activity;
    }

    public FragmentLifecycle.Listener collector(Fragment fragment) {
        FragmentLifecycle.Listener listener = collectors.get(fragment);
        if (listener == null) {
            listener = new FragmentDataCollector(activity, fragment);
            collectors.put(fragment, listener);
        }
        return listener;
    }

    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        collector(f);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        collector(f).onFragmentAttached(f);
    }

    @Override
    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        collector(f).onFragmentPreCreated(f);
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        collector(f).onFragmentCreated(f);
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        collector(f).onFragmentActivityCreated(f);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        collector(f).onFragmentViewCreated(f);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        collector(f).onFragmentStarted(f);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        collector(f).onFragmentResumed(f);
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        collector(f).onFragmentPaused(f);
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        collector(f).onFragmentStopped(f);
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        collector(f).onFragmentSaveInstanceState(f);
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        collector(f).onFragmentViewDestroyed(f);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        FragmentLifecycle.Listener listener = collector(f);
        listener.onFragmentPreDestroyed(f);
        listener.onFragmentDestroyed(f);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        FragmentLifecycle.Listener listener = collectors.remove(f);
        if (listener != null) {
            listener.onFragmentDetached(f);
        }
    }
}
