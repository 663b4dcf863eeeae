// An AndroidX back-press callback type under its obfuscated name (library code not rebuilt):
// OnBackPressedCallbackInfo only holds it.
package androidx.fragment.app;

public class i0_2 {
}
