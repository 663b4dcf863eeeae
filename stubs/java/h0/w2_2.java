// Stand-in for a camera library's zoom state under an obfuscated name (library code not rebuilt):
// e() = its value.
package h0;

public interface w2_2 {
    float e();
}
