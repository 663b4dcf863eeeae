// Stand-in for CameraX's mutable options bundle under an obfuscated name (library code not
// rebuilt): a = its options.
package x0;

import java.util.LinkedHashMap;
import java.util.Map;

public class m_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
