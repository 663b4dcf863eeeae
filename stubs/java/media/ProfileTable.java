// Stand-in for a camera library's codec profile table (library code not rebuilt): profile lists
// by depth slot and MIME type.
package media;

import java.util.Map;

public class ProfileTable {
    public final Map table;

    public ProfileTable(Map table) {
        this.table = table;
    }
}
