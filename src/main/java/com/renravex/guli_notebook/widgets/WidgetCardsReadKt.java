/*
 * Turns an image file path into a Bitmap for the frame photo. It returns null for a null or empty
 * path, for a file that cannot be decoded, and for any thrown error.
 */
package com.renravex.guli_notebook.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.Result;

public final class WidgetCardsReadKt {

    static final Bitmap decodeFramePhoto(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        // Decode with a smaller pixel format; any failure yields no photo.
        Object result;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            result = BitmapFactory.decodeFile(path, options);
        } catch (Throwable throwable) {
            // A thrown error is wrapped in a Kotlin Result.Failure so the check below turns it
            // into null. A null result from decodeFile passes through the cast as null.
            result = new Result.Failure(throwable);
        }
        return result instanceof Result.Failure ? null : (Bitmap) result;
    }
}
