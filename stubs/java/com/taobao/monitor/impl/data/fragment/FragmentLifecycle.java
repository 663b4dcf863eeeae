// Taobao APM's FragmentLifecycle: the per-fragment listener of lifecycle phases.
package com.taobao.monitor.impl.data.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentLifecycle {
    private FragmentLifecycle() {
    }

    public interface Listener {
        void onFragmentPreCreated(Fragment fragment);

        void onFragmentAttached(Fragment fragment);

        void onFragmentCreated(Fragment fragment);

        void onFragmentActivityCreated(Fragment fragment);

        void onFragmentViewCreated(Fragment fragment);

        void onFragmentStarted(Fragment fragment);

        void onFragmentResumed(Fragment fragment);

        void onFragmentPaused(Fragment fragment);

        void onFragmentStopped(Fragment fragment);

        void onFragmentSaveInstanceState(Fragment fragment);

        void onFragmentViewDestroyed(Fragment fragment);

        void onFragmentPreDestroyed(Fragment fragment);

        void onFragmentDestroyed(Fragment fragment);

        void onFragmentDetached(Fragment fragment);
    }
}
