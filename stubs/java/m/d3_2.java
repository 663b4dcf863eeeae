// Stand-in for CameraX's profile-based video encoder config supplier under an obfuscated name
// (library code not rebuilt): builds the config from the values set on it.
package m;

import androidx.core.util.Supplier;

public class d3_2 implements Supplier<Object> {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    @Override
    public Object get() {
        return new l1.c_2(a, b, c, d, e, l1.d_2.d, f, g, null, null);
    }
}
