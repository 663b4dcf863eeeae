/*
 * Runs a stored Function0 later as a Runnable. Kind 0 hands it to
 * AcquireTokenListener.invokeAuthPageShown, kind 1 hands it to GuliUplinkService.invokeAction, and
 * any other kind invokes it directly on the running thread.
 */
package com.renravex.guli_notebook;

import com.renravex.guli_notebook.widgets.GuliUplinkService;

import kotlin.jvm.functions.Function0;

public final class DeferredRunner implements Runnable {
    public final int kind;

    public final Function0 target;

    public DeferredRunner(Function0 producer, int kind) {
        this.kind = kind;
        this.target = producer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AcquireTokenListener.invokeAuthPageShown(this.target);
                return;
            case 1:
                GuliUplinkService.invokeAction(this.target);
                return;
            default:
                this.target.invoke();
                return;
        }
    }
}
