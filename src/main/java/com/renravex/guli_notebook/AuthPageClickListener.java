/*
 * Routes a view click to one of two static handlers in AliyunAuthPageConfigurator, chosen by an
 * integer mode fixed at construction. The target and container are stored untyped and cast only
 * when a click arrives, so a mismatched pairing fails at that moment.
 */
package com.renravex.guli_notebook;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

public final class AuthPageClickListener implements View.OnClickListener {
    /**
     * Zero selects the frame-layout handler; every other value selects the linear-layout handler.
     */
    public final int mode;
    public final Object target;
    public final ViewGroup container;

    public AuthPageClickListener(Object target, ViewGroup container, int mode) {
        this.mode = mode;
        this.target = target;
        this.container = container;
    }

    /**
     * Mode 0 needs a ViewGroup and FrameLayout; any other mode needs Function1 and LinearLayout, or the
     * cast throws.
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AliyunAuthPageConfigurator.onFrameLayoutClick((ViewGroup) this.target, (FrameLayout) this.container, view);
                return;
            default:
                AliyunAuthPageConfigurator.onLinearLayoutClick((Function1) this.target, (LinearLayout) this.container, view);
                return;
        }
    }
}
