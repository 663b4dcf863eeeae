// Stand-in for a camera library's codec profile table writer (library code not rebuilt): records
// each MIME type against a profile list in the table of one depth slot.
package mapping;

import java.util.List;
import java.util.Map;

public class ProfileWriter {
    public final int slot;
    public final Map<Object, Object> table;
    public final int kind;

    @SuppressWarnings("unchecked")
    public ProfileWriter(int slot, Map table, int kind) {
        this.slot = slot;
        this.table = table;
        this.kind = kind;
    }

    public void putAll(List mimeTypes, List profiles) {
        for (Object mimeType : mimeTypes) {
            table.put(mimeType, profiles);
        }
    }
}
