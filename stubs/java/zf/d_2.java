// kotlinx.coroutines' ContextScope under an obfuscated name: a scope over its context.
package zf;

public class d_2 implements uf.z_2 {
    public ye.g_2 context;

    public d_2(ye.g_2 context) {
        this.context = context;
    }
}
