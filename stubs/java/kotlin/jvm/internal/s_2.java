// Kotlin's Ref.ObjectRef under an obfuscated name: a is the element.
package kotlin.jvm.internal;

public final class s_2 {
    public Object a;
}
