// Stand-in for a camera library's surface registry under an obfuscated name (library code not
// rebuilt): b = the parent registry, e = the registered sessions.
package n0;

import java.util.ArrayList;
import java.util.Collection;

public class e2_2 {
    public e2_2 b;
    public final Collection<Object> e = new ArrayList<>();
}
