/*
 * Defers one of four calls until invoke(), holding up to three arguments whose meaning depends on
 * kind. Kind 0 attaches an auth page, kind 1 makes a token attempt guarded by an AtomicBoolean,
 * and kind 2 picks a widget entry. Every other kind creates a camera capture session from a setup,
 * a factory and a callback.
 */
package com.renravex.guli_notebook;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import camera.SessionCallback;
import camera.SessionSetup;

import com.renravex.guli_notebook.widgets.WidgetConfigActivity;
import com.renravex.guli_notebook.widgets.WidgetRoster;

import config.ModeOptions;
import config.OutputConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import session.SessionFactory;

public final class SwitchedInvoker implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored in call order but must match the casts of the chosen kind; a mismatch
     * surfaces only as a ClassCastException when invoke() runs.
     */
    public SwitchedInvoker(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AliyunAuthPageConfigurator.attachAuthPage((ViewGroup) this.first, (FrameLayout) this.second, (Function0) this.third);
            case 1:
                return AliyunOneClickTokenProvider.tryMarkAttempt((AtomicBoolean) this.first, (AliyunOneClickTokenProvider) this.second, (Function1) this.third);
            case 2:
                return WidgetConfigActivity.pickEntry((WidgetConfigActivity) this.first, (WidgetRoster) this.second, (WidgetRoster.Entry) this.third);
            default:
                {
                    SessionSetup setup = (SessionSetup) this.first;
                    SessionFactory factory = (SessionFactory) this.second;
                    SessionCallback callback = (SessionCallback) this.third;
                    OutputConfig outputConfig = (OutputConfig) setup.outputConfig.getValue();
                    // Mode options are read only when the output config reports them; otherwise
                    // operatingMode stays 0.
                    ModeOptions modeOptions = outputConfig.hasModeOptions() ? (ModeOptions) setup.modeOptions.getValue() : null;
                    int operatingMode = 0;
                    if (modeOptions != null) {
                        int requestedMode = modeOptions.operatingMode;
                        // A requested mode of 0 or 1 maps to itself, and any other value, for
                        // example 5, reaches the factory unchanged.
                        if (requestedMode == 1) {
                            operatingMode = 1;
                        } else if (requestedMode != 0) {
                            if (requestedMode == 0 || requestedMode == 1) {
                                Log.e("CXCP", "Custom operating mode " + requestedMode + " conflicts with standard modes");
                                nc.a_2.j("kotlin.Unit");
                                return null;
                            }
                            operatingMode = requestedMode;
                        }
                    }
                    // The false flag and the null argument are fixed; the request and session
                    // parameters are read from the setup at call time.
                    return factory.create(operatingMode, modeOptions, false, callback, null, (Map) setup.requestParams.getValue(), (Map) setup.sessionParams.getValue());
                }
        }
    }
}
