// A failure helper under an obfuscated name: o() throws UnsupportedOperationException.
package ra;

public final class g_2 {
    public static void o() {
        throw new UnsupportedOperationException("ImageReaderProxyProvider is not supported");
    }
}
