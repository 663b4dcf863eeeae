// Glide's Lifecycle under an obfuscated name: listeners are added (e) and removed (d).
package s7;

public interface h_2 {
    void e(j listener);

    void d(j listener);
}
