// A shrinker-outlined string concatenation: first + a + second + b + third.
package text;

public final class StringHelper {
    private StringHelper() {
    }

    public static String format(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }
}
