// Kotlin's String.split(delimiter) under a renamed spelling: every piece between delimiters, empty
// ones included.
package text;

import java.util.ArrayList;
import java.util.List;

public final class PadText {
    private PadText() {
    }

    public static List<String> split(String text, String delimiter) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        int at;
        while ((at = text.indexOf(delimiter, start)) >= 0) {
            parts.add(text.substring(start, at));
            start = at + delimiter.length();
        }
        parts.add(text.substring(start));
        return parts;
    }
}
