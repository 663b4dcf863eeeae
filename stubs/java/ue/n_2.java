// Kotlin's Unit under its obfuscated name: a is kotlin.Unit itself.
package ue;

public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
