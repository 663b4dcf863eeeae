/*
 * Static helpers: logError tags an error with the calling class's simple name and hands it to
 * logErrorChunked, which splits anything over 4000 characters into several Log.e entries.
 * invertBitmap is separate from logging and draws a color-inverted copy of a bitmap through a
 * color matrix filter.
 */
package app.push;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Log;

public abstract class PushLog {

    // Logs with a tag built from the simple name of a class further up the call stack.
    public static void logError(String message) {
        // Remains empty when every frame from index 2 on belongs to PushLog, leaving the bare
        // prefix as the tag.
        String callerName = "";
        StackTraceElement[] stackTrace = (new Throwable()).fillInStackTrace().getStackTrace();
        int index = 2;

        while(index < stackTrace.length) {
            String elementClass = stackTrace[index].getClassName();
            if (!elementClass.equals(PushLog.class.getName())) {
                String className = stackTrace[index].getClassName();
                // Keeps the text after the last dot, so app.push.TaskExecutor becomes
                // TaskExecutor.
                callerName = className.substring(className.lastIndexOf('.') + 1);
                break;
            }

            ++index;
        }

        logErrorChunked("HonorPush_" + callerName, message, (Exception)null);
    }

    // Splits long messages so that each log entry stays within the logcat size limit.
    public static void logErrorChunked(String tag, String message, Exception throwable) {
        int maxChunkSize = 4000;
        if (message.length() > maxChunkSize) {
            int startIndex = 0;

            // Example: a 9000-character message logs as 0 to 4000, 4000 to 8000, then 8000 to 9000
            // through the remainder branch.
            while(startIndex < message.length()) {
                int endIndex = startIndex + maxChunkSize;
                String chunk = message.length() > endIndex ? message.substring(startIndex, endIndex) : message.substring(startIndex);
                // The same throwable is passed with every chunk.
                Log.e(tag, chunk, throwable);
                startIndex = endIndex;
            }
        } else {
            Log.e(tag, message, throwable);
        }

    }

    // Returns a copy of the bitmap with its RGB channels inverted and alpha kept.
    public static final Bitmap invertBitmap(Bitmap bitmap) {
        ColorMatrix colorMatrixInverse = new ColorMatrix();
        // Each of the first three rows computes 255 minus its own channel and the fourth copies
        // alpha, so a pixel (10, 200, 255) becomes (245, 55, 0).
        float[] colorMatrixData = new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
        colorMatrixInverse.set(colorMatrixData);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrixInverse));
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(bitmap2);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return bitmap2;
    }
}
