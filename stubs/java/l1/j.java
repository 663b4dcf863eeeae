// Stand-in for CameraX's encoder callback under an obfuscated name (library code not rebuilt):
// h = onEncodeError.
package l1;

public interface j {
    void h(f_2 error);
}
