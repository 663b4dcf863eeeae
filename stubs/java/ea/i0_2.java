// Stand-in for a Media3 media-item source under an obfuscated name (library code not rebuilt):
// f = its items.
package ea;

import java.util.ArrayList;
import java.util.List;

public class i0_2 {
    public final List<Object> items = new ArrayList<>();

    public List<Object> f() {
        return items;
    }
}
