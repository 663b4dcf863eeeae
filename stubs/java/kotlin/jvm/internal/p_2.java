// Kotlin's Ref.BooleanRef under an obfuscated name: a is the element.
package kotlin.jvm.internal;

public final class p_2 {
    public boolean a;
}
