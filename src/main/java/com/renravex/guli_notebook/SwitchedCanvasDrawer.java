/*
 * Draws one of two circular buttons onto a canvas at a given centre, using the context and pixel
 * size captured at construction; the caller supplies the canvas and both coordinates as boxed
 * Floats.
 */
package com.renravex.guli_notebook;

import android.content.Context;
import android.graphics.Canvas;

import kotlin.jvm.functions.Function3;

public final class SwitchedCanvasDrawer implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final int sizePx;

    /**
     * The second parameter is the size in pixels and the third is the kind: kind 0 draws the
     * method button and any other value draws the second circle button.
     */
    public SwitchedCanvasDrawer(Context context, int sizePx, int kind) {
        this.kind = kind;
        this.context = context;
        this.sizePx = sizePx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Canvas canvas = (Canvas) obj;
        // Unboxing requires non-null Float arguments, or a NullPointerException is thrown before
        // any drawing.
        float centerX = (Float) obj2;
        float centerY = (Float) obj3;
        switch (this.kind) {
            case 0:
                return AliyunAuthPageIcons.drawCircleMethodButton(this.context, this.sizePx, canvas, centerX, centerY);
            default:
                return AliyunAuthPageIcons.drawCircleWeChatButton(this.context, this.sizePx, canvas, centerX, centerY);
        }
    }
}
