// MiPush client-report upload jobs merged by kind: 16 uploads pending events, 17 pending perf reports (the stand-in sends nothing and drops them).
package app.runnable;

import app.task.ConfigManager;
import app.task.DelayedTask;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ConfigManager owner = ((DelayedTask) target).owner;
        synchronized (owner) {
            if (kind == 16) {
                owner.pendingEvents.clear();
            } else if (kind == 17) {
                owner.pendingPerfs.clear();
            } else {
                throw new IllegalStateException("no job for kind " + kind);
            }
        }
    }
}
