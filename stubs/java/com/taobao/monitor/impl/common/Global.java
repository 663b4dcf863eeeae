// Taobao APM's Global: the application context and the monitor's work handler.
package com.taobao.monitor.impl.common;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class Global {
    public static final Global instance = new Global();

    public Context context;
    public Handler handler;

    public static Global instance() {
        return instance;
    }

    public Context context() {
        return context;
    }

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("APM-Monitor");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
