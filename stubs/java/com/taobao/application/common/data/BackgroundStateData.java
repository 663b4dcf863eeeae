// Taobao APM's background state record: in background, and in background for long.
package com.taobao.application.common.data;

public class BackgroundStateData {
    public boolean inBackground;
    public boolean longInBackground;

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public void setLongInBackground(boolean longInBackground) {
        this.longInBackground = longInBackground;
    }
}
