// A shrinker-outlined concatenation under an obfuscated name: c(a, b, c) is a + b + c.
package v9;

public final class n1_2 {
    public static String c(String a, String b, String c) {
        return a + b + c;
    }
}
