/*
 * Draws a top-bar control on the canvas passed to invoke(): kind 0 a close button, kind 1 a back
 * chevron. Both are placed from the stored button size, status bar height, context and pixel size.
 */
package com.renravex.guli_notebook;

import android.content.Context;
import android.graphics.Canvas;

import kotlin.jvm.functions.Function1;

public final class SwitchedCanvasCallback implements Function1 {
    public final int kind;
    public final int topButtonSize;
    public final int topStatusBarHeight;
    public final Context context;
    public final int sizePx;

    /**
     * The two constructors take the same four values in different orders, and the order alone
     * selects the kind: an int first means the close button (kind 0).
     */
    public SwitchedCanvasCallback(int topButtonSize, int topStatusBarHeight, Context context, int sizePx) {
        this.kind = 0;
        this.topButtonSize = topButtonSize;
        this.topStatusBarHeight = topStatusBarHeight;
        this.context = context;
        this.sizePx = sizePx;
    }

    /**
     * A Context first means the back chevron (kind 1), so swapping which overload is called
     * changes what is drawn even with identical values.
     */
    public SwitchedCanvasCallback(Context context, int topButtonSize, int topStatusBarHeight, int sizePx) {
        this.kind = 1;
        this.context = context;
        this.topButtonSize = topButtonSize;
        this.topStatusBarHeight = topStatusBarHeight;
        this.sizePx = sizePx;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    int sizePx = this.sizePx;
                    // The argument must be a Canvas; anything else throws ClassCastException.
                    Canvas canvas = (Canvas) obj;
                    return AliyunAuthPageIcons.drawCloseButton(this.topButtonSize, this.topStatusBarHeight, this.context, sizePx, canvas);
                }
            default:
                {
                    int sizePx = this.sizePx;
                    Canvas canvas = (Canvas) obj;
                    return AliyunAuthPageIcons.drawBackChevron(this.context, this.topButtonSize, this.topStatusBarHeight, sizePx, canvas);
                }
        }
    }
}
