// AndroidX's Preconditions under an obfuscated name: e checks a value is not null, f checks a state.
package util;

public final class b1_2 {
    private b1_2() {
    }

    public static Object e(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void f(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
