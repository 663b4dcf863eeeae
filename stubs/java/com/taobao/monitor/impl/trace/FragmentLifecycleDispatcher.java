// Taobao APM's FragmentLifecycleDispatcher: tells listeners each fragment lifecycle phase with its time.
package com.taobao.monitor.impl.trace;

import androidx.fragment.app.Fragment;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleDispatcher implements IDispatcher {
    public interface Listener {
        void onPhase(Fragment fragment, String phase, long time);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(Fragment fragment, String phase, long time) {
        for (Listener listener : listeners) {
            listener.onPhase(fragment, phase, time);
        }
    }

    public void onFragmentPreCreated(Fragment fragment, long time) { dispatch(fragment, "onFragmentPreCreated", time); }

    public void onFragmentAttached(Fragment fragment, long time) { dispatch(fragment, "onFragmentAttached", time); }

    public void onFragmentCreated(Fragment fragment, long time) { dispatch(fragment, "onFragmentCreated", time); }

    public void onFragmentActivityCreated(Fragment fragment, long time) { dispatch(fragment, "onFragmentActivityCreated", time); }

    public void onFragmentViewCreated(Fragment fragment, long time) { dispatch(fragment, "onFragmentViewCreated", time); }

    public void onFragmentStarted(Fragment fragment, long time) { dispatch(fragment, "onFragmentStarted", time); }

    public void onFragmentResumed(Fragment fragment, long time) { dispatch(fragment, "onFragmentResumed", time); }

    public void onFragmentPaused(Fragment fragment, long time) { dispatch(fragment, "onFragmentPaused", time); }

    public void onFragmentStopped(Fragment fragment, long time) { dispatch(fragment, "onFragmentStopped", time); }

    public void onFragmentSaveInstanceState(Fragment fragment, long time) { dispatch(fragment, "onFragmentSaveInstanceState", time); }

    public void onFragmentViewDestroyed(Fragment fragment, long time) { dispatch(fragment, "onFragmentViewDestroyed", time); }

    public void onFragmentPreDestroyed(Fragment fragment, long time) { dispatch(fragment, "onFragmentPreDestroyed", time); }

    public void onFragmentDestroyed(Fragment fragment, long time) { dispatch(fragment, "onFragmentDestroyed", time); }

    public void onFragmentDetached(Fragment fragment, long time) { dispatch(fragment, "onFragmentDetached", time); }
}
