/*
 * Wraps up to four captured objects and a kind code so that one Function0 can stand for three
 * deferred actions. Kind 0, set by the four-argument constructor, forwards the four values to
 * AliyunOneClickTokenProvider.failWithSdkError. Kind 1 reads the camera pipe from a lazy holder
 * and wraps it in an adapter built over a component that holds context, threads, pipe, interop and
 * settings. Any other kind builds a camera pipe from the context, an executor-backed dispatcher
 * and interop config. Both camera branches run inside a trace section and log the elapsed time
 * when CXCP debug logging is on.
 */
package com.renravex.guli_notebook;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import c3.d0_2;

import h0.g0_2;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import s.f_2;

import androidx.camera.core.Logger;

import x.i_2;

public final class CameraPipeInitializer implements Function0<Object> {
    /**
     * Picks the branch in invoke: 0 comes from the four-argument constructor, and other values
     * come from the five-argument one.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public CameraPipeInitializer(AliyunOneClickTokenProvider aliyunOneClickTokenProvider, AtomicBoolean atomicBoolean, AliyunOneClickTokenProvider aliyunOneClickTokenProvider2, Function1 booleanCallback) {
        this.kind = 0;
        this.first = aliyunOneClickTokenProvider;
        this.second = atomicBoolean;
        this.third = aliyunOneClickTokenProvider2;
        this.fourth = booleanCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AliyunOneClickTokenProvider.failWithSdkError((AliyunOneClickTokenProvider) this.first, (AtomicBoolean) this.second, (AliyunOneClickTokenProvider) this.third, (Function1) this.fourth);
            case 1:
                {
                    Context context = (Context) this.first;
                    // Slot roles depend on the branch: here second holds the dependency set and
                    // third holds the thread holder, while the default branch reads them the other
                    // way round.
                    n0.e_2 threads = (n0.e_2) this.third;
                    d0_2 dependencies = (d0_2) this.second;
                    nd.d0_2 interop = (nd.d0_2) this.fourth;
                    Trace.beginSection("CameraFactoryAdapter#appComponent");
                    long startNanos = SystemClock.elapsedRealtimeNanos();
                    // Reading the Lazy may run its initializer on first access, after startNanos
                    // was taken, so that cost is counted in the logged time.
                    a0.b0_2 cameraPipe = (a0.b0_2) ((kotlin.Lazy) dependencies.a).getValue();
                    s.e_2 pipeConfig = (s.e_2) dependencies.e;
                    g0_2 settings = (g0_2) dependencies.d;
                    // requireNonNull on a null reference throws NullPointerException, so these
                    // three lines stop the build before a component is made with a missing pipe,
                    // interop or config.
                    Objects.requireNonNull(cameraPipe);
                    Objects.requireNonNull(interop);
                    Objects.requireNonNull(pipeConfig);
                    jg.c_2 component = new jg.c_2();
                    component.a = context;
                    component.b = threads;
                    component.c = cameraPipe;
                    component.d = interop;
                    component.e = pipeConfig;
                    component.f = settings;
                    w.a_2 adapter = new w.a_2(component);
                    // Elapsed nanoseconds divided by 1E06 give milliseconds, so 2,500,000 ns is
                    // logged as "2.500 ms". The string is built only when debug logging is on.
                    if (Logger.isDebugEnabled("CXCP")) {
                        Log.d("CXCP",
                                "Created CameraFactoryAdapter in "
                                .concat(String.format(null, "%.3f ms",
                                Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                - startNanos) / 1E06)}, 1))));
                    }
                    Trace.endSection();
                    return adapter;
                }
            default:
                {
                    f_2 setup = (f_2) this.first;
                    Context context = (Context) this.third;
                    n0.e_2 threads = (n0.e_2) this.second;
                    d0.d_2 extraConfig = (d0.d_2) this.fourth;
                    a0.b0_2 cameraPipe;
                    // The finally block ends the trace section even when building the pipe throws,
                    // and the exception still propagates.
                    try {
                        Trace.beginSection("Create CameraPipe");
                        long startNanos = SystemClock.elapsedRealtimeNanos();
                        Context appContext = q0.g_2.a(context);
                        Objects.requireNonNull(appContext);
                        Executor executor = threads.a;
                        r0.f_2 dispatcher = new r0.f_2(executor);
                        a0.a0_2 threadConfig = new a0.a0_2(dispatcher, 119);
                        nd.d0_2 interop = setup.a;
                        i_2 cameraCallback = (i_2) interop.b;
                        hd.d_2 sessionListener = (hd.d_2) interop.c;
                        // Combines the callback and session listener from the setup's interop
                        // holder with the extra config captured in fourth.
                        a0.x_2 interopConfig = new a0.x_2(cameraCallback, sessionListener, extraConfig);
                        cameraPipe = a0.c0_2.a(new a0.y_2(appContext, threadConfig, interopConfig));
                        if (Logger.isDebugEnabled("CXCP")) {
                            Log.d("CXCP",
                                    "Created CameraPipe in "
                                    .concat(String.format(null, "%.3f ms",
                                    Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                    - startNanos) / 1E06)}, 1))));
                        }
                    } finally {
                        Trace.endSection();
                    }
                    return cameraPipe;
                }
        }
    }

    /**
     * Parameters come in the order first, third, second, fourth. Kind 1 builds the adapter, and
     * any kind other than 0 or 1 builds the pipe.
     */
    public CameraPipeInitializer(Object first, Object third, Object second, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }
}
