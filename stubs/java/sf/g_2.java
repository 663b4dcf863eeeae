// Kotlin's text functions under their obfuscated name (kotlin.text.StringsKt): k = isBlank,
// h = contains, j = indexOf with its defaults mask, n = regionMatches from the start of the first.
package sf;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {
    }

    public static boolean k(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean h(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /** indexOf(other, startIndex); mask bit 2 set means startIndex was left at its default, 0. */
    public static int j(CharSequence text, String other, int startIndex, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static boolean n(CharSequence text, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(text, 0, other, otherOffset, length, ignoreCase);
    }
}
