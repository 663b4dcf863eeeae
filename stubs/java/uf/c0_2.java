// kotlinx.coroutines' CoroutineScope() factory under an obfuscated name: b(context) is a scope over
// the context.
package uf;

public final class c0_2 {
    public static zf.d_2 b(Object context) {
        return new zf.d_2(context instanceof ye.g_2 ? (ye.g_2) context : new ye.g_2().j(context));
    }

    /** CoroutineScope.cancel(): a scope without a Job cannot be cancelled; stand-in jobs carry no work to stop. */
    public static void e(uf.z_2 scope) {
        if (scope instanceof zf.d_2) {
            for (Object element : ((zf.d_2) scope).context.elements) {
                if (element instanceof kotlinx.coroutines.Job) {
                    return;
                }
            }
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }
}
