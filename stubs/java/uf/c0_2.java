// kotlinx.coroutines' CoroutineScope() factory under an obfuscated name: b(context) is a scope over
// the context.
package uf;

public final class c0_2 {
    public static zf.d_2 b(Object context) {
        return new zf.d_2(context instanceof ye.g_2 ? (ye.g_2) context : new ye.g_2().j(context));
    }
}
