// Kotlin's Pair under its obfuscated name: a = first, b = second (kotlin.Pair is final, so this is
// its own small class).
package ue;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
