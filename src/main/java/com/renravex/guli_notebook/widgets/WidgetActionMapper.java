/*
 * Packs twenty unrelated single-argument functions into one Function1, selected by the kind fixed
 * at construction. Some map a WidgetPalette to WidgetUi values. Some format values into text, such
 * as a column with a sort direction or a media_type prefix. Some check an argument and return a
 * constant, and the rest work with camera types and coroutine context elements. Each branch casts
 * the argument to its own type, so an instance must only receive arguments of the class its kind
 * expects.
 */
package com.renravex.guli_notebook.widgets;

import app.camera.l0_2;
import app.camera.o1_2;

import android.util.Log;

import h0.v2_2;

import i8.f_2;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import androidx.camera.core.Logger;

import kotlinx.coroutines.ThreadContextElement;

public final class WidgetActionMapper implements Function1 {
    public final int kind;

    public WidgetActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Shared across branches but assigned only in case 15.
        ThreadContextElement result = null;
        kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                return WidgetUi.paletteInk((WidgetPalette) obj);
            case 1:
                return WidgetUi.paletteTint((WidgetPalette) obj);
            case 2:
                return WidgetUi.paletteAccent((WidgetPalette) obj);
            case 3:
                // Non-array values go through String.valueOf, so null becomes "null" and a
                // primitive array such as int[] prints its default toString. Object arrays are
                // joined as "[a, b]" with no element limit (-1), and each element is formatted by
                // a new kind-3 mapper, so nested arrays print recursively: {1, {2, 3}} gives "[1,
                // [2, 3]]".
                if (!(obj instanceof Object[])) {
                    return String.valueOf(obj);
                }
                return kotlin.collections.ArraysKt.joinToString((Object[]) obj, ", ", "[", "]", -1, "...", (kotlin.jvm.functions.Function1) new WidgetActionMapper(3));
            // requireNonNull here serves only to throw NullPointerException on a null argument. The
            // value itself is never read.
            case 4:
                Objects.requireNonNull((List) obj);
                return unitResult;
            case 5:
                // A Void cast accepts only null, since Void has no instances. The argument is
                // ignored and d1.h_2.b is returned.
                Void ignored = (Void) obj;
                return d1.h_2.b;
            case 6:
                // Cases 6, 9, 10 and 11 only require a non-null String and return "?".
                Objects.requireNonNull((String) obj);
                return "?";
            case 7:
                f_2 sortOrder = (f_2) obj;
                Objects.requireNonNull(sortOrder);
                // b true selects "asc" and false selects "desc", in lowercase. Both are passed to
                // gf.a_2.g after a and a space.
                String direction = sortOrder.b ? "asc" : "desc";
                return gf.a_2.g(sortOrder.a, " ", direction);
            case 8:
                // Both the "column" and "isAsc" entries must be present. A missing key fails at
                // its requireNonNull with NullPointerException, and an isAsc that is not a Boolean
                // throws ClassCastException.
                Objects.requireNonNull(obj);
                Map map = (Map) obj;
                Object columnValue = map.get("column");
                Objects.requireNonNull(columnValue);
                String column = (String) columnValue;
                Object ascValue = map.get("isAsc");
                Objects.requireNonNull(ascValue);
                boolean isAsc = ((Boolean) ascValue).booleanValue();
                // Uppercase here, unlike the lowercase direction in case 7.
                String order = isAsc ? "ASC" : "DESC";
                return gf.a_2.g(column, " ", order);
            case 9:
                String text = (String) obj;
                Objects.requireNonNull(text);
                return "?";
            case 10:
                String otherText = (String) obj;
                Objects.requireNonNull(otherText);
                return "?";
            case 11:
                String name = (String) obj;
                j8.d_2 holder = j8.e_2.a;
                Objects.requireNonNull(name);
                return "?";
            case 12:
                // A non-Integer argument throws ClassCastException; the value goes to gf.a_2.e
                // along with the "media_type = " prefix text.
                return gf.a_2.e((Integer) obj, "media_type = ");
            case 13:
                v2_2 state = (v2_2) obj;
                Objects.requireNonNull(state);
                // Returns the state's field i. A null state throws NullPointerException.
                return state.i;
            case 14:
                o1_2 skipped = (o1_2) obj;
                // The cast checks only the type, and null passes; this branch always returns null.
                return null;
            case 15:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Elements that are not ThreadContextElement give null.
                if (element instanceof ThreadContextElement) {
                    result = (ThreadContextElement) element;
                }
                return result;
            case 16:
                // Returns TRUE for any non-null l0_2. Null throws NullPointerException, and other
                // classes fail the cast.
                Objects.requireNonNull((l0_2) obj);
                return Boolean.TRUE;
            case 17:
                // The Throwable is never inspected. This branch and the next log only when Logger.isDebugEnabled
                // accepts the CXCP tag, and they always return the unit result.
                Throwable error = (Throwable) obj;
                if (Logger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return unitResult;
            case 18:
                Throwable failure = (Throwable) obj;
                if (Logger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return unitResult;
            default:
                // Any kind above 18, and any negative kind, lands here and requires a non-null
                // o1_2.
                Objects.requireNonNull((o1_2) obj);
                return unitResult;
        }
    }
}
