/*
 * Rounds a float to the nearest int with Math.round, handing NaN to
 * MediaExtractorRouter.throwIllegalArgument instead.
 */
package util;

import com.renravex.guli_notebook.MediaExtractorRouter;

public abstract class FloatMath {
    public static int roundToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        MediaExtractorRouter.throwIllegalArgument("Cannot round NaN value.");
        return 0;
    }
}
