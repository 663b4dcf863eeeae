// kotlinx.coroutines' Job key under an obfuscated name: b = the key of a Job in a context.
package uf;

public final class x_2 implements ye.f_2 {
    public static final x_2 b = new x_2();

    private x_2() {
    }
}
