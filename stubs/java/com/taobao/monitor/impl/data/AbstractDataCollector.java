// Taobao APM's AbstractDataCollector: collects page data of its target; startViewDetection measures the page's view.
package com.taobao.monitor.impl.data;

import android.view.View;

public abstract class AbstractDataCollector<T> {
    public T target;
    public boolean released;
    public View detectedView;
    public long detectionOffset;

    public AbstractDataCollector(T target) {
        this.target = target;
    }

    public void init() {
        released = false;
    }

    public void release() {
        released = true;
        detectedView = null;
    }

    public void startViewDetection(View view, long offset) {
        if (!released) {
            detectedView = view;
            detectionOffset = offset;
        }
    }
}
