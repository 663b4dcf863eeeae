package com.renravex.guli_notebook.widgets;

import android.graphics.Bitmap;

/** Decodes the frame photo at most once and keeps the result, including a failed decode. */
public final class SharedPhoto {
    private boolean loaded;
    private Bitmap bitmap;

    /**
     * After the first call the path argument is ignored, even when a different path is passed.
     */
    public final Bitmap get(String path) {
        if (!loaded) {
            loaded = true;
            bitmap = WidgetCardsReadKt.decodeFramePhoto(path);
        }
        return bitmap;
    }
}
