/*
 * Tracks the app's background state for the lifecycle monitor. enterBackground marks the state,
 * sends event 1 and posts two delayed tasks on ApmCenter's async handler: one sends event 50 after
 * 10 seconds and the other marks the state as long in background after 5 minutes. enterForeground
 * clears both flags, sends event 2 and removes both tasks.
 */
package com.taobao.monitor.impl.data.lifecycle;

import com.taobao.application.common.IApmEventListener;

class BackgroundTaskScheduler {

  private final com.taobao.application.common.data.BackgroundStateData pageData;
  private final com.taobao.application.common.data.ResourceData resourceData;
  private final IApmEventListener eventListener;
  private boolean inBackground;
  /**
   * Checks the flag under the same lock as enterForeground, so a run that starts after
   * foregrounding leaves longInBackground false.
   */
  private final Runnable backgroundTimeoutTask = new Runnable() {
    @Override
    public void run() {
      synchronized (BackgroundTaskScheduler.this) {
        if (inBackground) {
          pageData.setLongInBackground(true);
        }
      }
    }
  };
  private final Runnable eventTask = new Runnable() {
    @Override
    public void run() {
      if (inBackground) {
        eventListener.onEvent(50);
      }
    }
  };

  public BackgroundTaskScheduler() {
    pageData = new com.taobao.application.common.data.BackgroundStateData();
    resourceData = new com.taobao.application.common.data.ResourceData();
    eventListener = com.taobao.application.common.impl.ApmCenter.instance().getApmEventListener();
    inBackground = false;
  }

  /**
   * The flags are reset under the lock before the pending tasks are removed; a task already
   * running sees inBackground false and does nothing.
   */
  public void enterForeground() {
    synchronized (this) {
      inBackground = false;
      pageData.setInBackground(false);
      pageData.setLongInBackground(false);
    }
    eventListener.onEvent(2);
    com.taobao.application.common.impl.ApmCenter.instance().getAsyncHandler().removeCallbacks(backgroundTimeoutTask);
    com.taobao.application.common.impl.ApmCenter.instance().getAsyncHandler().removeCallbacks(eventTask);
  }

  public void enterBackground() {
    inBackground = true;
    pageData.setInBackground(true);
    eventListener.onEvent(1);
    // The delays are 1000 * 60 * 5 = 300000 ms (5 minutes) for the long-background task and 1000 *
    // 10 = 10000 ms for the event task.
    com.taobao.application.common.impl.ApmCenter.instance().getAsyncHandler().postDelayed(backgroundTimeoutTask, 1000 * 60 * 5);
    com.taobao.application.common.impl.ApmCenter.instance().getAsyncHandler().postDelayed(eventTask, 1000 * 10);
  }

}
