// Stand-in for a camera library's merged callback under an obfuscated name (library code not
// rebuilt): g = the recorder it serves.
package e1;

public class i0_2 {
    public Object g;
}
