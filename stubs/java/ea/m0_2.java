// Guava's ImmutableListMultimap under an obfuscated name: d maps each key to its values, g(key) is
// the values of a key (empty if none).
package ea;

import java.util.Collections;
import java.util.List;

public class m0_2 {
    public final h1_2 d = new h1_2();

    public List g(String key) {
        List values = (List) d.map.get(key);
        return values == null ? Collections.emptyList() : values;
    }
}
