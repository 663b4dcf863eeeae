/*
 * Groups static throw and cast helpers with instance callbacks for several interfaces, where the
 * stored kind picks the behaviour. The helpers append a value to a prefix and throw assertion,
 * argument, runtime or library exceptions. The instance side returns a one-element extractor
 * array, answers window insets through WidgetConfigActivity, routes channel calls by kind and
 * looks up media3 extractor constructors by reflection.
 */
package com.renravex.guli_notebook;

import android.telephony.CellSignalStrengthNr;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.renravex.guli_notebook.widgets.WidgetActionMapper;
import com.renravex.guli_notebook.widgets.WidgetConfigActivity;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q1_2;
import com.umeng.analytics.pro.bw;
import com.umeng.analytics.pro.ee_2;

import e4.r_2;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import androidx.arch.core.util.Function;

public final class MediaExtractorRouter implements ne.o_2, androidx.core.view.OnApplyWindowInsetsListener, Function<Object, Object>, r_2 {
    public final int kind;

    /**
     * Sets kind 16, which takes the default branch in both newExtractorConstructor and
     * onMethodCall.
     */
    public MediaExtractorRouter(WidgetActionMapper widgetActionMapper) {
        this.kind = 16;
    }

    public static CellSignalStrengthNr asCellSignalStrengthNr(Object obj) {
        return (CellSignalStrengthNr) obj;
    }

    public static Class cellSignalStrengthNrClass() {
        return CellSignalStrengthNr.class;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * Puts both numbers in the message, e.g. "position=12, limit=10".
     */
    public static void throwPositionOutOfBounds(int position, int limit) {
        String message = "position=" + position + ", limit=" + limit;
        throw new IndexOutOfBoundsException(message);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwAssertionErrorFor(Object detail) {
        throw new AssertionError(detail);
    }

    /**
     * detail.toString() throws NullPointerException for a null detail before ee_2 is built.
     */
    public static void throwWithDetail(Object detail, String prefix) throws ee_2 {
        throw new ee_2(new StringBuilder(prefix).append(detail.toString()).toString());
    }

    /**
     * The exception is caught and rethrown through sneakyThrow, so this method needs no throws
     * clause even if q1_2 is a checked exception.
     */
    public static void throwMlKitException(String message) {
        try {
            throw new q1_2(message);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwWithDescriptor(String prefix, bw descriptor) throws ee_2 {
        throw new ee_2(new StringBuilder(prefix).append(descriptor.toString()).toString());
    }

    /**
     * append(value) writes "null" for a null value, whereas throwWithDetail calls toString.
     */
    public static void throwRuntimeWithValue(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(message, cause);
    }

    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwAssertionWithMessage(Object value, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        Log.w("MediaExtractorRouter", message);
    }

    @Override // e4.r_2
    public e4.o_2[] a() {
        // Creates a new f4.a_2 on each call, so every caller gets a fresh one-element array.
        return new e4.o_2[]{new f4.a_2()};
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Ignores its input and returns the same static d1.h_2.b for every value.
        return d1.h_2.b;
    }

    /**
     * Kind 24 returns FlacExtractor's int constructor only when FlacLibrary.isAvailable() returns
     * TRUE, and null otherwise. Boolean.TRUE.equals also treats a null return as false. Every
     * other kind returns MidiExtractor's no-argument constructor. Class.forName throws
     * ClassNotFoundException when a class can't be loaded, and asSubclass throws
     * ClassCastException if the class doesn't implement e4.o_2.
     */
    public Constructor newExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 24:
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0])) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(e4.o_2.class).getConstructor(Integer.TYPE) : null;
            default:
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(e4.o_2.class).getConstructor(new Class[0]);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return WidgetConfigActivity.applyInsets(view, insets);
    }

    @Override // ne.o_2
    public void onMethodCall(ne.n_2 methodCall, ne.p_2 methodResult) {
        // The result is cast once before the switch, so a result of another type fails before
        // either handler runs.
        me.o_2 result = (me.o_2) methodResult;
        switch (this.kind) {
            case 0:
                OfficialApkUpdateBridge.registerStatic(result, methodCall);
                return;
            default:
                StoryVideoBridge.handleMethodCall(result, methodCall);
                return;
        }
    }

    public MediaExtractorRouter(int kind) {
        this.kind = kind;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
