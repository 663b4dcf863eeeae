// kotlinx.coroutines' ChannelResult.getOrThrow under an obfuscated name: the element, or the
// failure's cause thrown.
package wf;

public final class o_2 {
    public static Object a(Object result) {
        if (result instanceof n_2 && ((n_2) result).cause != null) {
            throw new IllegalStateException(((n_2) result).cause);
        }
        return result;
    }
}
