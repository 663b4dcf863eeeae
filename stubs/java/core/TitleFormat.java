// Stand-in for Kotlin's String.plus: join is the two strings concatenated.
package core;

public final class TitleFormat {
    private TitleFormat() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
