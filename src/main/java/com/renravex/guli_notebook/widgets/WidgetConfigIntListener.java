package com.renravex.guli_notebook.widgets;

import kotlin.jvm.functions.Function1;

/** Forwards a picked value for one appWidgetId to the config activity; mode 0 sets the trio action, any other the today slot. */
public final class WidgetConfigIntListener implements Function1<Object, Object> {
    public final int mode; public final WidgetConfigActivity activity; public final int appWidgetId;
    public WidgetConfigIntListener(WidgetConfigActivity activity, int appWidgetId, int mode) { this.mode = mode; this.activity = activity; this.appWidgetId = appWidgetId; }
    /**
     * A null argument throws on unboxing. The setter's return value goes back to the caller
     * unchanged.
     */
    @Override public final Object invoke(Object obj) { int mode = this.mode; int value = (Integer) obj; switch (mode) { case 0: return WidgetConfigActivity.setTrioAction(activity, appWidgetId, value); default: return WidgetConfigActivity.setTodaySlot(activity, appWidgetId, value); } }
}
