/*
 * Routes a view click to one of three static handlers chosen by kind. The target is a Producer for
 * kinds 0 and 1 and the widget configuration activity for any other kind, so it must match the
 * kind given at construction or the click throws ClassCastException.
 */
package com.renravex.guli_notebook;

import android.view.View;

import com.renravex.guli_notebook.widgets.WidgetConfigActivity;

import kotlin.jvm.functions.Function0;

public final class SwitchedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Note the argument order: kind first, then the target.
     */
    public SwitchedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AliyunAuthPageConfigurator.handleClick((Function0) this.target, view);
                return;
            case 1:
                WidgetConfigActivity.invokeOnClick((Function0) this.target, view);
                return;
            default:
                WidgetConfigActivity.onViewClick((WidgetConfigActivity) this.target, view);
                return;
        }
    }
}
