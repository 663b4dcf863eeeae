// Taobao APM's ApplicationBackgroundChangedDispatcher: tells listeners of foreground (0) and background (1) changes.
package com.taobao.monitor.impl.trace;

import java.util.concurrent.CopyOnWriteArrayList;

public class BackgroundChangedDispatcher implements IDispatcher {
    public interface Listener {
        void onChanged(int background, long time);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public void onBackgroundChanged(int background, long time) {
        for (Listener listener : listeners) {
            listener.onChanged(background, time);
        }
    }
}
