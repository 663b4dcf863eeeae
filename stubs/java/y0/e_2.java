// Stand-in for a camera library's request processor under an obfuscated name (library code not
// rebuilt): a = its target, f = whether access is granted.
package y0;

public class e_2 {
    public x0.e_2.Target a;
    public boolean f;
}
