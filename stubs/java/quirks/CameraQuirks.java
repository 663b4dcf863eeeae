// CameraX's Quirks under a renamed package (library code not rebuilt): the quirks that apply, and
// the first one of a given class.
package quirks;

import java.util.List;

public class CameraQuirks {
    private final List<Object> quirks;

    public CameraQuirks(List<Object> quirks) {
        this.quirks = quirks;
    }

    public Object getQuirk(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
