// Kotlin's CoroutineContext.plus under an obfuscated name (not a project class): c(a, b) is a
// context of both.
package app.codec;

public final class gb {
    public static ye.g_2 c(Object first, Object second) {
        return (first instanceof ye.g_2 ? (ye.g_2) first : new ye.g_2().j(first)).j(second);
    }
}
