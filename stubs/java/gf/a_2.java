// Shrinker-outlined string building under an obfuscated name: g = first + middle + last,
// e = prefix + value.
package gf;

public final class a_2 {
    private a_2() {
    }

    public static String g(Object first, String middle, Object last) {
        return first + middle + last;
    }

    public static String e(Object value, String prefix) {
        return prefix + value;
    }

    /** Logs a failure with a built message under the tag. */
    public static void t(Throwable failure, StringBuilder message, String tag) {
        android.util.Log.e(tag, message.append(failure).toString(), failure);
    }
}
