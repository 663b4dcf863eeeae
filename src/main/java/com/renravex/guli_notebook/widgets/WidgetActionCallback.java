/*
 * Binds an application and two captured values to a kind code and forwards each two-argument call,
 * an outcome plus a string, to either WidgetActionRunner.handleOutcome or
 * WidgetChannelHost.onDrainDelivered. It returns that method's result unchanged.
 */
package com.renravex.guli_notebook.widgets;

import android.app.Application;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Kind 0 needs a WidgetActionRunner.Request as primary and a Function1 as secondary. Every other kind
 * needs a String and a JSONObject.
 */
public final class WidgetActionCallback implements Function2<Object, Object, Object> {
    /**
     * Any value other than 0 selects the WidgetChannelHost path.
     */
    public final int kind;
    public final Application application;
    public final Object primary;
    public final Object secondary;

    public WidgetActionCallback(Application application, Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.application = application;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * p0 is cast to WidgetActionOutcome and p1 to String. Arguments of the wrong type throw
     * ClassCastException, and so do captured values that don't match the kind.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return WidgetActionRunner.handleOutcome(this.application, (WidgetActionRunner.Request) this.primary, (Function1) this.secondary, (WidgetActionOutcome) p0, (String) p1);
            default:
                return WidgetChannelHost.onDrainDelivered(this.application, (String) this.primary, (JSONObject) this.secondary, (WidgetActionOutcome) p0, (String) p1);
        }
    }
}
