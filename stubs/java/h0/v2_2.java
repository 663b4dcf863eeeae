// Stand-in for a camera library's state under an obfuscated name (library code not rebuilt): i =
// its value.
package h0;

public class v2_2 {
    public Object i;
}
