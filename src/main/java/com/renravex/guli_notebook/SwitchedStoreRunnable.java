/*
 * Bundles six positional arguments with a kind so that a multi-argument call can run later as a
 * Runnable. The call is a token request, a video processing call, a widget entry save or a layout
 * entry update. Each slot is cast to the type that call needs, so the constructor's argument order
 * must match the call's parameter order.
 */
package com.renravex.guli_notebook;

import android.content.Context;
import android.content.SharedPreferences;

import com.renravex.guli_notebook.widgets.GuliWidgetStore;

import config.StateNode;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import layout.LayoutUpdater;

import nodes.NodeMap;

import results.MethodResult;

public final class SwitchedStoreRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The kind comes last, after the six slots.
     */
    public SwitchedStoreRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // For kind 0 the slots are, in order, the provider, the listener, the page
                    // style, the completion flag, then the success and failure callbacks.
                    AliyunOneClickTokenProvider provider = (AliyunOneClickTokenProvider) this.first;
                    AcquireTokenListener listener = (AcquireTokenListener) this.second;
                    AliyunAuthPageStyle config = (AliyunAuthPageStyle) this.third;
                    AtomicBoolean completed = (AtomicBoolean) this.fourth;
                    Function1 onSuccess = (Function1) this.fifth;
                    Function1 onFailure = (Function1) this.sixth;
                    AliyunOneClickTokenProvider.requestToken(provider, listener, config, completed, onSuccess, onFailure);
                    return;
                }
            case 1:
                // Kind 1 expects a String, three Integers, another String and a MethodResult, in
                // that order.
                StoryVideoBridge.processVideo((String) this.first, (Integer) this.second, (Integer) this.third, (Integer) this.fourth, (String) this.fifth, (MethodResult) this.sixth);
                return;
            case 2:
                // Kind 2 expects SharedPreferences, two Strings, a Context, another String and a
                // File.
                GuliWidgetStore.saveEntry((SharedPreferences) this.first, (String) this.second, (String) this.third, (Context) this.fourth, (String) this.fifth, (File) this.sixth);
                return;
            // Any kind above 2 treats the first slot as the LayoutUpdater receiver and passes the
            // other five, ending with the map entry to apply.
            default:
                ((LayoutUpdater) this.first).applyEntry((StateNode) this.second, (StateNode) this.third, (NodeMap) this.fourth, (NodeMap) this.fifth, (Map.Entry) this.sixth);
                return;
        }
    }
}
