// Stand-in for a camera library's tagged data owner under an obfuscated name (library code not
// rebuilt): h = its tag.
package n0;

public abstract class f0_2 implements h0.v_2 {
    public abstract String h();
}
