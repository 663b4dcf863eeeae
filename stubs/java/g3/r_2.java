// Stand-in for a Media3 function under an obfuscated name: apply_2 maps a value to its replacement.
package g3;

public interface r_2 {
    Object apply_2(Object value);
}
