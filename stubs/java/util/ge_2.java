// Dagger's Preconditions.checkNotNullFromProvides under an obfuscated name: a provided value must not
// be null.
package util;

public final class ge_2 {
    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
