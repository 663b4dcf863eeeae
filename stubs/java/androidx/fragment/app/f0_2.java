// AndroidX's FragmentLifecycleCallbacksHolder under an obfuscated name: a registered callback and
// whether it also hears child fragments (b).
package androidx.fragment.app;

public final class f0_2 {
    public final FragmentManager.FragmentLifecycleCallbacks a;
    public final boolean b;

    public f0_2(FragmentManager.FragmentLifecycleCallbacks callback) {
        this.a = callback;
        this.b = false;
    }
}
