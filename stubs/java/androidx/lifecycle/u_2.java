// AndroidX's LifecycleOwner under its obfuscated name (joins the real LifecycleOwner).
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
