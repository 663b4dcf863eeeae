/*
 * Performs startup work for a Context on whichever thread runs the task, chosen by kind. Kind 0
 * starts an update install. Kind 1, on API 33 and later, may write stored app locales to the
 * locale service and then enables AppLocalesMetadataHolderService so that this step is skipped
 * afterwards; it sets i.o_2.f at every API level. Kind 2 queues a kind 3 task on a new
 * single-thread pool, and kind 3 calls r5.d_2.t.
 */
package com.renravex.guli_notebook;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import appcompat.dialog.l_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import p1.a_2;

public final class StartupTask implements Runnable {
    public final int kind;

    public final Context context;

    public StartupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                OfficialApkUpdateBridge.startInstallStatic(this.context);
                return;
            case 1:
                {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Below API 33 nothing is written, but i.o_2.f is still set to true after this
                    // block.
                    if (sdkInt >= 33) {
                        Context context = this.context;
                        ComponentName componentName = new ComponentName(context,
                                "androidx.appcompat.app.AppLocalesMetadataHolderService");
                        // Hands the stored app locales to the framework once, then marks that as done.
                        if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                            b2.e_2 locales;
                            resolve: {
                                if (sdkInt >= 33) {
                                    // Walks the weak references in i.o_2.g and skips cleared ones
                                    // and those whose i.b0_2 has no context. It uses the locale
                                    // service of the first one that has a context. If that service
                                    // is null or no entry is found, locales falls back to
                                    // b2.e_2.b.
                                    a_2 delegates = new a_2(i.o_2.g);
                                    while (true) {
                                        Object localeManager;
                                        if (delegates.hasNext()) {
                                            i.o_2 delegate = (i.o_2) ((WeakReference) delegates.next()).get();
                                            if (delegate == null) {
                                                continue;
                                            }
                                            Context delegateContext = ((i.b0_2) delegate).k;
                                            if (delegateContext == null) {
                                                continue;
                                            }
                                            localeManager = delegateContext.getSystemService("locale");
                                        } else {
                                            localeManager = null;
                                        }
                                        if (localeManager != null) {
                                            LocaleList localeList = i.m_2.a(localeManager);
                                            locales = new b2.e_2(new b2.f_2(localeList));
                                            break resolve;
                                        }
                                        break;
                                    }
                                    locales = b2.e_2.b;
                                } else {
                                    locales = i.o_2.c;
                                    if (locales == null) {
                                        locales = b2.e_2.b;
                                    }
                                }
                            }
                            // Only when the list found above is empty are the stored tags from
                            // t1.g_2.e parsed by l_2.a and written to the locale service. A
                            // non-empty list is left as it is.
                            if (locales.a.a.isEmpty()) {
                                String storedTags = t1.g_2.e(context);
                                Object localeManager = context.getSystemService("locale");
                                if (localeManager != null) {
                                    i.m_2.b(localeManager, l_2.a(storedTags));
                                }
                            }
                            // Enables the component whether or not locales were written, so a
                            // later run sees state 1 and skips this whole block. DONT_KILL_APP
                            // keeps the process running through the change.
                            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        }
                    }
                    i.o_2.f = true;
                    return;
                }
            case 2:
                {
                    LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Core size 0, maximum 1 and zero keep-alive with an unbounded queue: execute
                    // starts one worker for the task, and that worker exits as soon as the queue
                    // is empty.
                    ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, queue);
                    executor.execute(new StartupTask(this.context, 3));
                    return;
                }
            default:
                {
                    // Reached as kind 3 (the task that kind 2 queues) or as any other kind. Passes
                    // a new c4.b_2(1), the default callback r5.d_2.a and false to r5.d_2.t.
                    c4.b_2 runner = new c4.b_2(1);
                    m0.g_2 defaultCallback = r5.d_2.a;
                    r5.d_2.t(this.context, runner, defaultCallback, false);
                    return;
                }
        }
    }
}
