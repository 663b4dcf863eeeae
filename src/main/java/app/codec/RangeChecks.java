package app.codec;

import format.TitleFormat;
import helpers.HashHelper;

public abstract class RangeChecks {

    // Validates that [fromIndex, toIndex) is a valid range within a collection of the given size.
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. An empty range such as 2 to 2 is valid.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    HashHelper.concat(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size)
                            .toString());
        }
        // A reversed range that lies inside the bounds, such as 3 to 2 with size 5, is an illegal
        // argument.
        if (fromIndex <= toIndex) {
            return;
        }
        com.renravex.guli_notebook.MediaExtractorRouter.throwIllegalArgument(
                TitleFormat.describe(fromIndex, "fromIndex: ", toIndex, " > toIndex: "));
    }


}
