// Taobao APM's live-activity count record.
package com.taobao.application.common.data;

public class ActivityCountData {
    public int activityCount;

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }
}
