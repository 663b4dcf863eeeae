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

/**
 * Kind chooses the behaviour only in newExtractorConstructor and onMethodCall; the other methods
 * ignore it.
 */
public final class MediaExtractorRouter implements ne.o_2, androidx.core.view.OnApplyWindowInsetsListener, Function<Object, Object>, r_2 {
    public final int kind;

    /**
     * The mapper argument is ignored; kind is fixed at 16.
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
     * For example, position 5 and limit 3 give the message "position=5, limit=3".
     */
    public static void throwPositionOutOfBounds(int position, int limit) {
        String message = "position=" + position + ", limit=" + limit;
        throw new IndexOutOfBoundsException(message);
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static void throwAssertionErrorFor(Object obj) {
        throw new AssertionError(obj);
    }

    public static void throwWithDetail(Object obj, String str) throws ee_2 {
        throw new ee_2(new StringBuilder(str).append(obj.toString()).toString());
    }

    /**
     * The checked q1_2 is caught right away and rethrown through sneakyThrow, so it leaves this
     * method without a throws clause.
     */
    public static void throwMlKitException(String str) {
        try {
            throw new q1_2(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwWithDescriptor(String str, bw descriptor) throws ee_2 {
        throw new ee_2(new StringBuilder(str).append(descriptor.toString()).toString());
    }

    public static void throwRuntimeWithValue(String str, Object obj, Throwable th) {
        String message = new StringBuilder(str).append(obj).toString();
        throw new RuntimeException(message, th);
    }

    public static void throwRuntime(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwAssertionWithMessage(Object obj, String str) {
        throw new AssertionError(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void warn(String str) {
        Log.w("MediaExtractorRouter", str);
    }

    @Override // e4.r_2
    public e4.o_2[] a() {
        return new e4.o_2[]{new f4.a_2()};
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return d1.h_2.b;
    }

    /**
     * Kind 24 returns the FLAC extractor's int constructor, but only when FlacLibrary.isAvailable
     * returns TRUE, otherwise null. Other kinds return the MIDI no-argument constructor. A missing
     * class throws ClassNotFoundException.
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
        // The cast runs before the switch, so a result of any other type fails for every kind.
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

    public MediaExtractorRouter(int i) {
        this.kind = i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable is thrown unchanged.
        // The return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
