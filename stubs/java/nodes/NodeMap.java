// Stand-in for a layout library's node map (library code not rebuilt).
package nodes;

import java.util.LinkedHashMap;

public class NodeMap extends LinkedHashMap<Object, Object> {
}
