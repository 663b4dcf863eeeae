// Stand-in for a camera library's event target under an obfuscated name (library code not
// rebuilt): b and c hand a converted event to a listener.
package n0;

public class o_2 {
    public void b(Object event, s.x_2 listener) {
    }

    public void c(Object event, m0.g_2 listener) {
    }
}
