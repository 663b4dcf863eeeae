/*
 * BaseTask with two variants chosen by kind. Kind 0 reports id "100888" and, when the owner's
 * first batch is non-empty, hands an IndexedRunnable built with 16 and this task to the owner's
 * executor. Any other kind uses "100889", the second batch and 17.
 */
package app.task;

import app.runnable.IndexedRunnable;

import app.network.BaseTask;

public final class DelayedTask extends BaseTask {

    public final int kind;
    /**
     * The ConfigManager whose batch sizes decide whether work is scheduled and whose executor runs
     * it.
     */
    public final ConfigManager owner;

    public DelayedTask(ConfigManager configManager, int kind) {
        super();
        this.kind = kind;
        this.owner = configManager;
    }

    @Override
    public final String getTaskId() {
        switch (this.kind) {
            case 0:
                return "100888";
            default:
                // Any kind other than 0, not only 1, takes this id.
                return "100889";
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigManager configManager = this.owner;
                // With an empty batch nothing is scheduled, so run returns without doing any work.
                if (configManager.firstBatchSize() > 0) {
                    configManager.executor.execute(new IndexedRunnable(16, this));
                }
                return;
            default:
                ConfigManager configManager2 = this.owner;
                if (configManager2.secondBatchSize() > 0) {
                    configManager2.executor.execute(new IndexedRunnable(17, this));
                }
                return;
        }
    }
}
