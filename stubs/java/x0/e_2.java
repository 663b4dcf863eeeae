// Stand-in for a camera library's request processor under an obfuscated name (library code not
// rebuilt): a = its target, j = whether access is granted.
package x0;

public class e_2 {
    public Target a;
    public boolean j;

    public interface Target {
        void e(h0.k0_2 item);
    }
}
