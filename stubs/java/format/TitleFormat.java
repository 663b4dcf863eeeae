// Stand-in for shrinker-outlined helpers: the exception an encoder throws for a value it cannot write, and a range message.
package format;

public abstract class TitleFormat {
    public static RuntimeException failure(Object value) {
        return cannotEncode(value);
    }

    public static RuntimeException createException(Object value) {
        return cannotEncode(value);
    }

    public static RuntimeException exceptionFor(Object value) {
        return cannotEncode(value);
    }

    public static RuntimeException toException(Object value) {
        return cannotEncode(value);
    }

    public static RuntimeException unexpected(Object value) {
        return cannotEncode(value);
    }

    public static String describe(int first, String prefix, int second, String middle) {
        return prefix + first + middle + second;
    }

    private static RuntimeException cannotEncode(Object value) {
        return new UnsupportedOperationException("Cannot encode " + (value == null ? "null" : value.getClass().getName()));
    }
}
