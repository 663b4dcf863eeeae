// Glide's LifecycleListener under an obfuscated name.
package s7;

public interface j {
    void onStart();
}
