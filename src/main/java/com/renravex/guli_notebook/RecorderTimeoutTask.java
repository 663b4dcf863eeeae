/*
 * Runs one action picked by kind and holds no other state. Kind 0 calls
 * OfficialApkUpdateBridge.confirmTimeoutStatic, and kind 1 logs at debug level under the Recorder
 * tag that the source stayed streaming past the 1000 ms wait.
 */
package com.renravex.guli_notebook;

import c3.i0_2;

import androidx.camera.core.Logger;

public final class RecorderTimeoutTask implements Runnable {
    public final int kind;

    /**
     * Sets kind 5, which reaches the default branch, so run returns at once.
     */
    public RecorderTimeoutTask(i0_2 source) {
        this.kind = 5;
    }

    private final void idleStepA() {}

    private final void idleStepB() {}

    private final void idleStepC() {}

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OfficialApkUpdateBridge.confirmTimeoutStatic();
                return;
            case 1:
                Logger.d("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
                return;
            case 2:
                throw null;
            default:
                return;
        }
    }

    public RecorderTimeoutTask(int kind, Object obj, Object obj2) {
        this.kind = kind;
    }

    public RecorderTimeoutTask(int kind) {
        this.kind = kind;
    }
}
