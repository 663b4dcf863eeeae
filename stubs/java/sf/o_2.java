// Kotlin's String.startsWith under an obfuscated name: g(text, prefix, ignoreCase).
package sf;

public final class o_2 {
    public static boolean g(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
