/*
 * Adapts a Producer into a one-argument callback: kind 0 passes the argument on as a View for the
 * auth page, and any other kind treats it as a Boolean result for the widget action runner.
 */
package com.renravex.guli_notebook;

import android.view.View;

import com.renravex.guli_notebook.widgets.WidgetActionRunner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SwitchedCallback implements Function1 {
    public final int kind;
    public final Function0 producer;

    public SwitchedCallback(Function0 producer, int kind) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return AliyunAuthPageConfigurator.handleViewEvent(this.producer, (View) obj);
            default:
                {
                    // Unboxing means a null argument throws NullPointerException instead of
                    // reaching handleResult.
                    boolean booleanValue = (Boolean) obj;
                    return WidgetActionRunner.handleResult(this.producer, booleanValue);
                }
        }
    }
}
