/*
 * Converts a capture bit mask into label names joined by a pipe character.
 */
package app.codec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CaptureFlagsFormatter {

    public static String describeFlags(int captureFlags) {
        List<String> labels = new ArrayList<>();

        // Labels follow the order of these checks, not bit value, and other bits are ignored. For
        // example, 5 gives IMAGE_CAPTURE|PREVIEW, 7 adds VIDEO_CAPTURE at the end, and 0 or 8
        // gives an empty string.
        if ((captureFlags & 4) != 0) {
            labels.add("IMAGE_CAPTURE");
        }
        if ((captureFlags & 1) != 0) {
            labels.add("PREVIEW");
        }
        if ((captureFlags & 2) != 0) {
            labels.add("VIDEO_CAPTURE");
        }

        StringBuilder sb = new StringBuilder();
        for (Iterator<String> it = labels.iterator(); it.hasNext(); ) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append("|");
            }
        }
        return sb.toString();
    }
}
