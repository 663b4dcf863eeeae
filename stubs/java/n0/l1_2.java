// Stand-in for a CameraX consumer under an obfuscated name: b takes a value.
package n0;

public interface l1_2 {
    void b(s7.q value);
}
